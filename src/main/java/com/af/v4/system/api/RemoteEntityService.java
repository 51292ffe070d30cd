package com.af.v4.system.api;

import com.af.v4.system.api.factory.RemoteEntityFallbackFactory;
import com.af.v4.system.common.core.domain.R;

import java.util.List;
import java.util.Map;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;

/**
 * @Description 引用实体操作服务
 */
@FeignClient(contextId = "remoteEntityService", value = "af-gateway", fallbackFactory = RemoteEntityFallbackFactory.class)
public interface RemoteEntityService {
    /**
     * @Description 保存实体
     * @return Map<String,Object>
    */
    @PostMapping("/{serviceName}/entity/save/{entityName}")
    R<Map<String,Object>> save(@PathVariable(value = "serviceName") String serviceName, @PathVariable(value = "entityName") String entityName, @RequestBody String data, @RequestHeader("from-source") String source);
    /**
     * @Description 批量保存实体
     * @return List<Object>
     */
    @PostMapping("/{serviceName}/entity/batchSave/{entityName}")
    R<List<Object>> saveBatch(@PathVariable(value = "serviceName") String serviceName, @PathVariable(value = "entityName") String entityName, @RequestBody String data, @RequestHeader("from-source") String source);
    /**
     * @Description 删除实体
     * @return Map<String,Object>
     */
    @DeleteMapping("/{serviceName}/entity/{entityName}/{id}")
    R<Map<String,Object>> deleteById(@PathVariable(value = "serviceName") String serviceName,@PathVariable(value = "entityName") String entityName,@PathVariable("id") String id, @RequestHeader("from-source") String source);
    /**
     * @Description 删除实体
     * @return Map<String,Object>
     */
    @DeleteMapping("/{serviceName}/entity/{entityName}")
    R<Map<String,Object>> deleteAllByIds(@PathVariable(value = "serviceName") String serviceName, @PathVariable(value = "entityName") String entityName, @RequestBody String data, @RequestHeader("from-source") String source);
    /**
     * @Description 根据id查询实体
     * @return Map<String,Object>
     */
    @PostMapping("/{serviceName}/entity/query/{entityName}/{id}")
    R<Map<String,Object>> getById(@PathVariable(value = "serviceName") String serviceName,@PathVariable(value = "entityName") String entityName,@PathVariable("id") String id,@RequestBody String data, @RequestHeader("from-source") String source);
    /**
     * @Description 条件查询
     * @return List<Object>
     */
    @PostMapping("/{serviceName}/entity/query/{entityName}")
    R<List<Object>> findAllByIds(@PathVariable(value = "serviceName") String serviceName, @PathVariable(value = "entityName") String entityName, @RequestBody String data, @RequestHeader("from-source") String source);
    /**
     * @Description 查询所有
     * @return List<Object>
     */
    @PostMapping("/{serviceName}/entity/queryAll/{entityName}")
    R<List<Object>> findAll(@PathVariable(value = "serviceName") String serviceName, @PathVariable(value = "entityName") String entityName,@RequestBody String data, @RequestHeader("from-source") String source);
    /**
     * @Description 查询总数
     * @return Map<String,Object>
     */
    @PostMapping("/{serviceName}/entity/queryCount/{entityName}")
    R<Map<String,Object>> getCount(@PathVariable(value = "serviceName") String serviceName, @PathVariable(value = "entityName") String entityName, @RequestHeader("from-source") String source);
}
