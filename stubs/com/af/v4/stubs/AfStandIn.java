/*
 * Serves the remote-service routes from memory, so every saved row, user and log is lost when the
 * context closes. Rows sit in one map per service and entity pair, and rows without an id draw one
 * from a counter that all tables share. A missing key throws, and onError turns any
 * RuntimeException into a code-500 body that carries its message.
 */
package com.af.v4.stubs;

import java.util.*;
import java.util.concurrent.*;

import org.json.*;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.Bean;
import org.springframework.web.servlet.function.*;

/**
 * @Description 桩（stand-in）：af-gateway、af-system、af-file 的内存实现
 */
@SpringBootApplication
public class AfStandIn {
    private final Map<String, Map<String,Object>> entities = new ConcurrentHashMap<>();
    private final Map<String,Object> users = new ConcurrentHashMap<>();
    private final List<Object> logs = new CopyOnWriteArrayList<>();
    private long ids;

    public static void main(String[] args) {
        SpringApplication.run(AfStandIn.class, args);
    }

    private static ServerResponse ok(Object data) {
        return ServerResponse.ok().body(Map.of("code", 200, "data", data));
    }

    private static Map<String,Object> object(ServerRequest request) throws Exception {
        return new JSONObject(request.body(String.class)).toMap();
    }

    private static List<Object> array(ServerRequest request) throws Exception {
        return new JSONArray(request.body(String.class)).toList();
    }

    private static Object found(Object value, Object key) {
        return Objects.requireNonNull(value, "不存在: " + key);
    }

    private Map<String,Object> table(ServerRequest request) {
        return entities.computeIfAbsent(request.pathVariable("serviceName") + "/" + request.pathVariable("entityName"), k -> new ConcurrentHashMap<>());
    }

    private synchronized Object save(ServerRequest request, Object row) {
        Object id = ((Map<String,Object>) row).computeIfAbsent("id", k -> ++ids);
        table(request).put(id.toString(), row);
        return id;
    }

    @Bean
    RouterFunction<ServerResponse> routes() {
        String entity = "/{serviceName}/entity/";
        return RouterFunctions.route()
                .POST(entity + "save/{entityName}", request -> ok(Map.of("id", save(request, object(request)))))
                .POST(entity + "batchSave/{entityName}", request -> ok(array(request).stream().map(row -> save(request, row)).toList()))
                .DELETE(entity + "{entityName}/{id}", request -> ok(found(table(request).remove(request.pathVariable("id")), request.pathVariable("id"))))
                .DELETE(entity + "{entityName}", request -> ok(Map.of("count", array(request).stream().filter(id -> table(request).remove(id.toString()) != null).count())))
                .POST(entity + "query/{entityName}/{id}", request -> ok(found(table(request).get(request.pathVariable("id")), request.pathVariable("id"))))
                .POST(entity + "query/{entityName}", request -> ok(array(request).stream().map(id -> found(table(request).get(id.toString()), id)).toList()))
                .POST(entity + "queryAll/{entityName}", request -> ok(table(request).values()))
                .POST(entity + "queryCount/{entityName}", request -> ok(Map.of("count", table(request).size())))
                .POST("/{serviceName}/logic/{logicName}", request -> ok(Map.of(request.pathVariable("logicName"), object(request))))
                .POST("/{log:operlog|logininfor}", request -> ok(logs.add(object(request))))
                .POST("/user/register", request -> {
                    Map<String,Object> user = object(request);
                    users.put(user.get("userName").toString(), user);
                    return ok(true);
                })
                .GET("/user/info/{username}", request -> ok(Map.of("sysUser", found(users.get(request.pathVariable("username")), request.pathVariable("username")))))
                .GET("/user/logout", request -> ok(Map.of("source", request.headers().firstHeader("from-source"))))
                .POST("/upload", request -> {
                    var file = request.multipartData().getFirst("file");
                    return ok(Map.of("name", file.getSubmittedFileName(), "size", file.getSize()));
                })
                .onError(RuntimeException.class, (e, request) -> ServerResponse.ok().body(Map.of("code", 500, "msg", String.valueOf(e.getMessage()))))
                .build();
    }
}
