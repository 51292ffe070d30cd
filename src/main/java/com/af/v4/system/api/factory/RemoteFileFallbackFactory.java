/*
 * Supplies the OpenFeign fallback for RemoteFileService: create logs the cause and returns a
 * service whose upload ignores the file and answers R.fail, meaning code 500 with null data.
 */
package com.af.v4.system.api.factory;

import com.af.v4.system.api.RemoteFileService;
import com.af.v4.system.common.core.domain.R;

import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.cloud.openfeign.FallbackFactory;
import org.springframework.stereotype.Component;
import org.springframework.web.multipart.MultipartFile;

@Component
public class RemoteFileFallbackFactory implements FallbackFactory<RemoteFileService> {
    private static final Logger log = LoggerFactory.getLogger(RemoteFileFallbackFactory.class);
    @Override
    public RemoteFileService create(Throwable throwable) {
        // The anonymous class captures msg, so upload reports the cause passed to this create.
        String msg = "文件服务调用失败:" + throwable.getMessage();
        log.error(msg, throwable);
        return new RemoteFileService() {
            @Override
            public R<JSONObject> upload(MultipartFile file) {
                return R.fail(msg);
            }
        };
    }
}
