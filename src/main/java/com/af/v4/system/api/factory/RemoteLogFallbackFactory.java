/*
 * Builds the RemoteLogService that OpenFeign uses after a log-saving call fails; both methods
 * answer R.ok(false) without retrying.
 */
package com.af.v4.system.api.factory;

import com.af.v4.system.api.RemoteLogService;
import com.af.v4.system.common.core.domain.R;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.cloud.openfeign.FallbackFactory;
import org.springframework.stereotype.Component;

@Component
public class RemoteLogFallbackFactory implements FallbackFactory<RemoteLogService> {
    private static final Logger log = LoggerFactory.getLogger(RemoteLogFallbackFactory.class);
    @Override
    public RemoteLogService create(Throwable throwable) {
        // Logged here because the returned methods ignore the throwable.
        log.error("日志服务调用失败", throwable);
        return new RemoteLogService() {
            @Override
            public R<Boolean> saveLog(String sysOperLog, String source) {
                // false tells the caller the operation log was not saved.
                return R.ok(false);
            }
            @Override
            public R<Boolean> saveLogininfor(String sysLogininfor, String source) {
                return R.ok(false);
            }
        };
    }
}
