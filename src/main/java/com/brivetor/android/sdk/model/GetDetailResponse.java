/*
 * Response model that exposes the detail string by overriding getDetail from BrivetorResponse.
 */
package com.brivetor.android.sdk.model;

public class GetDetailResponse extends BrivetorResponse {

	public static final long serialVersionUID = -1043565623643609921L;
	
	public String detail;

	@Override
	public String getDetail() {
		return detail;
	}
}
