/*
 * Retrofit declarations for two api calls that both answer with a NewObjResponse.
 */
package com.lp.cy.retrofit.service;

import com.lp.cy.retrofit.subject.NewObjResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface MainService {

    @FormUrlEncoded
    @POST("api/main")
    Call<NewObjResponse> getMainData(@FieldMap Map<String, String> map);

    @POST("api/post")
    Call<NewObjResponse> getGcPostData(@Body PostInfo info);
}
