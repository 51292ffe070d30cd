/*
 * Declares a Feign client that runs a named logic on another service by posting a raw string body
 * to /{serviceName}/logic/{logicName}, passing the caller's from-source header along.
 */
package com.af.v4.system.api;

import com.af.v4.system.api.factory.RemoteLogicFallbackFactory;
import com.af.v4.system.common.core.domain.R;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;

/**
 * Requests go to af-gateway, so serviceName is just the first path segment it receives; failed
 * calls are answered by RemoteLogicFallbackFactory.
 */
@FeignClient(contextId = "remoteLogicService", value = "af-gateway", fallbackFactory = RemoteLogicFallbackFactory.class)
public interface RemoteLogicService {
    /**
     * @Description 模型运算
     * @return R<Object>
    */
    @PostMapping("/{serviceName}/logic/{logicName}")
    R<Object> run(@PathVariable(value = "serviceName") String serviceName, @PathVariable(value = "logicName") String logicName, @RequestBody String data, @RequestHeader("from-source") String source);
}
