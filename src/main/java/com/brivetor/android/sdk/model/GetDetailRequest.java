/*
 * Request model for the payment/getDetail path that adds the API key, transaction id and order id
 * to the parameters, then a signature over them and the secret.
 */
package com.brivetor.android.sdk.model;

import android.util.Log;

import com.brivetor.android.sdk.net.RequestParams;
import com.brivetor.android.sdk.util.SignUtils;

public class GetDetailRequest extends BaseRequest {

	public static final long serialVersionUID = 3509803164306370338L;
	
	public String transactionId = "";
	
	public String orderId = "";
	
	public GetDetailRequest() {
		super();
		setPath("payment/getDetail");
	}	
	
	@Override
	public void addParams(RequestParams requestParams) {
		Log.e("keyvalue","GetDetailRequest");
		super.addParams(requestParams);
		requestParams.add("api_key", apiKey);
		requestParams.add("transaction_id", transactionId);
		requestParams.add("order_id", orderId);

		// The secret goes into the signature input but is never added as a parameter itself.
		String str = SignUtils.join("|", apiKey, transactionId,
				orderId, secret);
		String apiSig = SignUtils.sign(str);
		requestParams.add("api_sig", apiSig);

		Log.v("GetDetail", "api_sig=" + apiSig);
	}

}
