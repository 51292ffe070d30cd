package com.af.v4.system.api.domain;

/**
 * @Description 用户信息
 */
public record SysUser(String userName, String password) {
}
