/*
 * Starts a Spring Boot caller with Feign clients scanned from com.af.v4.system.api. It takes each
 * remote-service bean from the context and calls its methods once, in a fixed order, against the
 * af-sale t_user table. Each R becomes its data when code is 200 and its msg otherwise. main
 * prints these results and exits.
 */
package com.af.v4.example;

import com.af.v4.system.api.*;
import com.af.v4.system.api.domain.SysUser;

import java.util.List;
import java.util.stream.Stream;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.mock.web.MockMultipartFile;

/**
 * @Description 调用方示例：调用每个远程方法并打印结果
 */
@SpringBootApplication
@EnableFeignClients(basePackages = "com.af.v4.system.api")
public class ExampleApplication {
    /**
     * Java evaluates the Stream.of arguments left to right, so the calls run in the listed order
     * and later calls see what earlier ones saved or deleted.
     */
    public static List<Object> callAll(ConfigurableApplicationContext context) {
        RemoteEntityService entity = context.getBean(RemoteEntityService.class);
        RemoteLogService log = context.getBean(RemoteLogService.class);
        RemoteUserService user = context.getBean(RemoteUserService.class);
        // Against AfStandIn, the row {} gets id 1 and {"id":7} keeps id 7, and save then replaces
        // row 7 with the named row. The second getById for 7 runs after both deletes, so it yields
        // the message 不存在: 7.
        return Stream.of(entity.saveBatch("af-sale", "t_user", "[{},{\"id\":7}]", "inner"), entity.save("af-sale", "t_user", "{\"id\":7,\"name\":\"a\"}", "inner"),
                entity.getById("af-sale", "t_user", "7", "{}", "inner"), entity.findAllByIds("af-sale", "t_user", "[1,7]", "inner"), entity.findAll("af-sale", "t_user", "{}", "inner"),
                entity.getCount("af-sale", "t_user", "inner"), entity.deleteById("af-sale", "t_user", "7", "inner"), entity.deleteAllByIds("af-sale", "t_user", "[1,7]", "inner"),
                entity.getById("af-sale", "t_user", "7", "{}", "inner"), context.getBean(RemoteLogicService.class).run("af-sale", "getUser", "{\"id\":7}", "inner"),
                log.saveLog("{}", "inner"), log.saveLogininfor("{}", "inner"), user.registerUserInfo(new SysUser("admin", "123456"), "inner"),
                user.getUserInfo("admin", false, "inner"), user.getUserInfo("nobody", false, "inner"), user.logout("inner"),
                context.getBean(RemoteFileService.class).upload(new MockMultipartFile("file", "a.txt", null, "hello".getBytes())))
                .map(result -> result.code() == 200 ? result.data() : result.msg()).toList();
    }

    public static void main(String[] args) {
        ConfigurableApplicationContext context = SpringApplication.run(ExampleApplication.class, args);
        callAll(context).forEach(System.out::println);
        // SpringApplication.exit closes the context and returns its exit code, and System.exit
        // passes that code to the JVM.
        System.exit(SpringApplication.exit(context));
    }
}
