/*
 * Serializable holder of PayTip items; the list stays null until assigned, since the constructor
 * leaves it unset.
 */
package com.brivetor.android.sdk.model;

import java.io.Serializable;
import java.util.ArrayList;

public class PayTips implements Serializable {
	
	public static final long serialVersionUID = 6024695022005807338L;
	
	public ArrayList<PayTip> tips;

	public PayTips() {
	}

	public ArrayList<PayTip> getTips() {
		return tips;
	}

}
