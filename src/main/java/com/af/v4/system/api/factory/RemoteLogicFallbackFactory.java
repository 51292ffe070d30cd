/*
 * Supplies the OpenFeign fallback for RemoteLogicService: create logs the cause and returns a
 * service whose run answers R.fail for any service, logic name or data. Callers therefore read the
 * failure from code 500 and msg.
 */
package com.af.v4.system.api.factory;

import com.af.v4.system.api.RemoteLogicService;
import com.af.v4.system.common.core.domain.R;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.cloud.openfeign.FallbackFactory;
import org.springframework.stereotype.Component;

@Component
public class RemoteLogicFallbackFactory implements FallbackFactory<RemoteLogicService> {
    private static final Logger log = LoggerFactory.getLogger(RemoteLogicFallbackFactory.class);
    @Override
    public RemoteLogicService create(Throwable throwable) {
        // The example test keeps only this prefix after it strips the connection error from the
        // message.
        String msg = "业务逻辑服务调用失败:" + throwable.getMessage();
        log.error(msg, throwable);
        return new RemoteLogicService() {
            @Override
            public R<Object> run(String serviceName, String logicName, String data, String source) {
                return R.fail(msg);
            }
        };
    }
}
