/*
 * Retrofit declaration of a multipart upload: the file travels as a body part, ApiName,
 * displayname and filetype go in the url query, and the reply is read as UploadInfo.
 */
package com.lp.cy.retrofit.service;

import com.lp.cy.bean.UploadInfo;

import okhttp3.MultipartBody;
import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface UploadService {

    @Multipart
    @POST("api/upload")
    Call<UploadInfo> uploadPic(@Part MultipartBody.Part file, @Query("ApiName") String apiName,
                               @Query("displayname") String displayName, @Query("filetype") String fileType);
}
