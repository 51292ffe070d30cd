package com.af.v4.system.api.model;

import com.af.v4.system.api.domain.SysUser;

/**
 * @Description 登录用户信息
 */
public record LoginUser(SysUser sysUser) {
}
