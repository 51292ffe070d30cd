/*
 * Declares a Feign client that sends one uploaded file to the af-file service as the multipart
 * part named "file" at /upload and gets the reply wrapped in R.
 */
package com.af.v4.system.api;

import com.af.v4.system.api.factory.RemoteFileFallbackFactory;
import com.af.v4.system.common.core.domain.R;

import org.json.JSONObject;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestPart;
import org.springframework.web.multipart.MultipartFile;

/**
 * When a call fails, OpenFeign asks RemoteFileFallbackFactory for the implementation whose result
 * is returned instead.
 */
@FeignClient(contextId = "remoteFileService", value = "af-file", fallbackFactory = RemoteFileFallbackFactory.class)
public interface RemoteFileService {
    /**
     * @Description 上传文件
     * @return R<JSONObject>
    */
    @PostMapping(value = "/upload", consumes = MediaType.MULTIPART_FORM_DATA_VALUE)
    R<JSONObject> upload(@RequestPart("file") MultipartFile file);
}
