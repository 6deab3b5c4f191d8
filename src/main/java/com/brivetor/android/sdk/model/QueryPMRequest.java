/*
 * Request for the pm/query path that sends the API key, country, payment method type and currency,
 * plus a signature over the same four values, and reports itself invalid when any of them is
 * blank.
 */
package com.brivetor.android.sdk.model;

import android.content.Context;
import android.util.Log;

import com.brivetor.android.sdk.net.RequestParams;
import com.brivetor.android.sdk.util.SignUtils;

public class QueryPMRequest extends BaseRequest {

	public static final long serialVersionUID = 1L;

	public String country;

	public String currency;

	public String pmType;

	public String apiKey;

	public QueryPMRequest() {
		super();
		setPath("pm/query");
	}

	@Override
	public void addParams(RequestParams requestParams) {
		Log.e("keyvalue","QueryPMRequest");
		super.addParams(requestParams);
		requestParams.add("api_key", apiKey);
		requestParams.add("country", country);
		requestParams.add("pm_type", pmType);
		requestParams.add("currency", currency);
		String apiSig = SignUtils.sign(SignUtils.join(
				"|", apiKey, country, pmType, currency));
		requestParams.add("api_sig", apiSig);
	}

	@Override
	public boolean isValid(Context context, String msg){
		// The context and message arguments are not read, so validity depends only on the four
		// fields.
		return !(SignUtils.anyBlank(apiKey, country, pmType, currency));
	}
}
