/*
 * Response holding the payment method list, which getPmList replaces with an empty string when it
 * is blank.
 */
package com.brivetor.android.sdk.model;

import com.brivetor.android.sdk.util.SignUtils;

public class GetPmListResponse extends BrivetorResponse {

	public static final long serialVersionUID = -346776108976853023L;
	
	public String pmList;

	public String getPmList() {
		return SignUtils.anyBlank(pmList) ? "" : pmList;
	}
}
