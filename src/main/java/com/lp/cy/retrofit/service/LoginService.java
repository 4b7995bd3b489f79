/*
 * Retrofit declaration of the login request: form-encoded fields posted to api/login, answered
 * with a NewObjResponse.
 */
package com.lp.cy.retrofit.service;

import com.lp.cy.retrofit.subject.NewObjResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface LoginService {

    @FormUrlEncoded
    @POST("api/login")
    Call<NewObjResponse> goLogin(@FieldMap Map<String, String> map);
}
