/*
 * Runs the example's calls twice against AfStandIn. The first round runs while it is up and checks
 * every result. The second runs after AfStandIn is closed and checks that each call now yields its
 * fallback message.
 */
package com.af.v4.example;

import com.af.v4.stubs.AfStandIn;

import org.junit.jupiter.api.Test;
import org.springframework.boot.SpringApplication;
import org.springframework.context.ConfigurableApplicationContext;

import static org.junit.jupiter.api.Assertions.assertEquals;

class RemoteServicesTest {
    @Test
    void callsGetTheStandInsAnswersThenTheFallbacks() {
        ConfigurableApplicationContext standIn = SpringApplication.run(AfStandIn.class);
        try (ConfigurableApplicationContext caller = SpringApplication.run(ExampleApplication.class, "--stub.url=http://localhost:" + standIn.getEnvironment().getProperty("local.server.port"))) {
            String row = "{name=a, id=7}", rows = "[{id=1}, " + row + "]";
            assertEquals("[[1, 7], {id=7}, " + row + ", " + rows + ", " + rows + ", {count=2}, " + row + ", {count=1}, 不存在: 7, {getUser={id=7}}, true, true, true, "
                    + "LoginUser[sysUser=SysUser[userName=admin, password=123456]], 不存在: nobody, {source=inner}, {\"size\":5,\"name\":\"a.txt\"}]", ExampleApplication.callAll(caller).toString());
            // Closing AfStandIn before the second round makes every call in that round fail to
            // connect.
            standIn.close();
            // The regex removes the colon and the connection error after each prefix, up to the
            // next comma or bracket. The two log calls give false rather than a message.
            assertEquals("[" + "实体服务调用失败, ".repeat(9) + "业务逻辑服务调用失败, false, false, " + "用户服务调用失败, ".repeat(4) + "文件服务调用失败]",
                    ExampleApplication.callAll(caller).toString().replaceAll(":Connection refused[^,\\]]*", ""));
        }
    }
}
