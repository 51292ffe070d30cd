/*
 * Supplies the OpenFeign fallback for RemoteEntityService. create receives the cause, logs it, and
 * returns an anonymous service whose eight methods all ignore their arguments and return R.fail
 * with one shared message. A failed save, query, delete or count therefore reaches the caller as
 * code 500 with null data, not as an exception.
 */
package com.af.v4.system.api.factory;

import com.af.v4.system.api.RemoteEntityService;
import com.af.v4.system.common.core.domain.R;

import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.cloud.openfeign.FallbackFactory;
import org.springframework.stereotype.Component;

@Component
public class RemoteEntityFallbackFactory implements FallbackFactory<RemoteEntityService> {
    private static final Logger log = LoggerFactory.getLogger(RemoteEntityFallbackFactory.class);
    @Override
    public RemoteEntityService create(Throwable throwable) {
        // The message is the fixed prefix, a colon and the cause's own message. For a cause whose
        // message is "Connection refused", msg is 实体服务调用失败:Connection refused. A cause without a
        // message puts the text null after the colon.
        String msg = "实体服务调用失败:" + throwable.getMessage();
        // Logging, with the stack trace, happens once in create rather than in each returned
        // method.
        log.error(msg, throwable);
        return new RemoteEntityService() {
            @Override
            public R<Map<String,Object>> save(String serviceName, String entityName, String data, String source) {
                return R.fail(msg);
            }
            @Override
            public R<List<Object>> saveBatch(String serviceName, String entityName, String data, String source) {
                return R.fail(msg);
            }
            @Override
            public R<Map<String,Object>> deleteById(String serviceName, String entityName, String id, String source) {
                return R.fail(msg);
            }
            @Override
            public R<Map<String,Object>> deleteAllByIds(String serviceName, String entityName, String data, String source) {
                return R.fail(msg);
            }
            @Override
            public R<Map<String,Object>> getById(String serviceName, String entityName, String id, String data, String source) {
                return R.fail(msg);
            }
            @Override
            public R<List<Object>> findAllByIds(String serviceName, String entityName, String data, String source) {
                return R.fail(msg);
            }
            @Override
            public R<List<Object>> findAll(String serviceName, String entityName, String data, String source) {
                return R.fail(msg);
            }
            @Override
            public R<Map<String,Object>> getCount(String serviceName, String entityName, String source) {
                return R.fail(msg);
            }
        };
    }
}
