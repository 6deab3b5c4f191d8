package com.brivetor.android.sdk.model;

import java.io.Serializable;

public class PopularPayment implements Serializable {

	public static final long serialVersionUID = -8100953416667189145L;
	public String paymentName;
	public String paymentId;

	/**
	 * @return the paymentName
	 */
	public String getPaymentName() {
		return paymentName;
	}

	/**
	 * Both apply methods are no-op hooks. This type keeps only a name and an id, and subclasses
	 * can override them to use tips or text.
	 */
	public void applyTips(PayTips pmInfo) {
		// do nothing for class PopularPayment.
	}

	public void applyText(String name) {
		// do nothing for class PopularPayment.
	}

	public String getPaymentId() {
		return paymentId;
	}

	/**
	 * @param paymentName
	 *            the paymentName to set
	 */
	public void setPaymentName(String paymentName) {
		this.paymentName = paymentName;
	}

	/**
	 * @param paymentId
	 *            the paymentId to set
	 */
	public void setPaymentId(String paymentId) {
		this.paymentId = paymentId;
	}



}
