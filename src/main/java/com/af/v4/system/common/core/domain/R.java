package com.af.v4.system.common.core.domain;

/**
 * @Description 远程调用结果：code 200 成功，500 失败
 */
public record R<T>(int code, String msg, T data) {
    public static <T> R<T> ok(T data) {
        return new R<>(200, null, data);
    }

    public static <T> R<T> fail(String msg) {
        return new R<>(500, msg, null);
    }
}
