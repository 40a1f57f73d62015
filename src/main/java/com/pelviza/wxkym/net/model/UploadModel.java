/*
 * Declares one call that sends a file path and returns a Flowable of FileResponse.
 */
package com.pelviza.wxkym.net.model;

import com.pelviza.wxkym.net.bean.response.FileResponse;

import io.reactivex.Flowable;

public interface UploadModel {
    Flowable<FileResponse> doUploadFile(String filePath);
}
