/*
 * Supplies the OpenFeign fallback for RemoteUserService: create logs the cause and returns a
 * service whose three methods all answer R.fail with one message. A failed lookup gives null data
 * instead of a LoginUser, and a failed registration gives null instead of false.
 */
package com.af.v4.system.api.factory;

import com.af.v4.system.api.RemoteUserService;
import com.af.v4.system.api.domain.SysUser;
import com.af.v4.system.api.model.LoginUser;
import com.af.v4.system.common.core.domain.R;

import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.cloud.openfeign.FallbackFactory;
import org.springframework.stereotype.Component;

@Component
public class RemoteUserFallbackFactory implements FallbackFactory<RemoteUserService> {
    private static final Logger log = LoggerFactory.getLogger(RemoteUserFallbackFactory.class);
    @Override
    public RemoteUserService create(Throwable throwable) {
        // The three methods share this string, so msg shows only that the user service call
        // failed, not which method failed.
        String msg = "用户服务调用失败:" + throwable.getMessage();
        log.error(msg, throwable);
        return new RemoteUserService() {
            @Override
            public R<LoginUser> getUserInfo(String username, boolean isMobile, String source) {
                return R.fail(msg);
            }
            @Override
            public R<Map<String,Object>> logout(String source) {
                return R.fail(msg);
            }
            @Override
            public R<Boolean> registerUserInfo(SysUser sysUser, String source) {
                return R.fail(msg);
            }
        };
    }
}
