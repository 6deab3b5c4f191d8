/*
 * Request for the pm path, built from an existing PayRequest, with fluent setters that replace its
 * API key and secret before parameters are added.
 */
package com.brivetor.android.sdk.model;

import android.util.Log;

import com.brivetor.android.sdk.net.RequestParams;
import com.brivetor.android.sdk.util.SignUtils;

public class GetPmListRequest extends BaseRequest {
	
	public GetPmListRequest(PayRequest request){
		super(request);
		setPath("pm");
	}
	
	@Override
	public void addParams(RequestParams requestParams) {
		Log.e("keyvalue","GetPmListRequest");
		super.addParams(requestParams);
		requestParams.add("api_key", apiKey);

		// The literal "pm" sits between the key and the secret in the signed input.
		String apiSig = SignUtils.sign(SignUtils.join(
				"|", apiKey, "pm", secret));
		requestParams.add("api_sig", apiSig);
	}
	
	public GetPmListRequest setApiKey(String apiKey){
		this.apiKey = apiKey;
		return this;
	}
	public GetPmListRequest setSecret(String secret){
		this.secret = secret;
		return this;
	}
	
	
}
