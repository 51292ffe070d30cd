package com.af.v4.system.api;

import com.af.v4.system.api.factory.RemoteLogFallbackFactory;
import com.af.v4.system.common.core.domain.R;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;

/**
 * @Description 引用日志服务
 */
@FeignClient(contextId = "remoteLogService", value = "af-system", fallbackFactory = RemoteLogFallbackFactory.class)
public interface RemoteLogService {
    /**
     * @Description 保存操作日志
     * @return R<Boolean>
     */
    @PostMapping("/operlog")
    R<Boolean> saveLog(@RequestBody String sysOperLog, @RequestHeader("from-source") String source);
    /**
     * @Description 保存登录日志
     * @return R<Boolean>
     */
    @PostMapping("/logininfor")
    R<Boolean> saveLogininfor(@RequestBody String sysLogininfor, @RequestHeader("from-source") String source);
}
