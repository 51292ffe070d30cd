/*
 * Declares a Feign client for user operations on the af-system service: fetching a LoginUser by
 * username with an isMobile query flag, notifying the service after a logout, and registering a
 * SysUser sent as the request body. Each method forwards the caller-supplied from-source header,
 * and RemoteUserFallbackFactory supplies the implementation used when a call fails.
 */
package com.af.v4.system.api;

import com.af.v4.system.api.domain.SysUser;
import com.af.v4.system.api.factory.RemoteUserFallbackFactory;
import com.af.v4.system.api.model.LoginUser;
import com.af.v4.system.common.core.domain.R;

import java.util.Map;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * contextId keeps this client's beans apart from RemoteLogService, which targets the same
 * af-system name.
 */
@FeignClient(contextId = "remoteUserService", value = "af-system", fallbackFactory = RemoteUserFallbackFactory.class)
public interface RemoteUserService
{
    /**
     * @Description 根据用户名获取用户信息
     * @param username 用户名
     * @return 用户信息
    */
    @GetMapping("/user/info/{username}")
    R<LoginUser> getUserInfo(@PathVariable("username") String username, @RequestParam("isMobile") boolean isMobile, @RequestHeader("from-source") String source);
    /**
     * @Description 登出成功回调处理
     * @return 返回结果
    */
    @GetMapping("/user/logout")
    R<Map<String,Object>> logout(@RequestHeader("from-source") String source);
    /**
     * @Description 注册用户信息
     * @param sysUser 用户信息
     * @param source 请求来源
     * @return 结果
     */
    @PostMapping("/user/register")
    R<Boolean> registerUserInfo(@RequestBody SysUser sysUser, @RequestHeader("from-source") String source);
}
