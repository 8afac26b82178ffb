// Stand-in for the app store's billing service, which can't be had here. Billing is supported,
// every purchase is answered unpaid and nothing is restored; only a test's own call to
// answerPaid makes a purchase come back paid. Nothing is charged.
package com.android.vending.billing;

import java.util.Collections;
import java.util.List;

public final class MarketBillingService
{
	private static boolean paid;

	public static void answerPaid(boolean answer)
	{
		paid = answer;
	}

	public static boolean checkBillingSupported()
	{
		return true;
	}

	/** True when the purchase was paid. */
	public static boolean requestPurchase(String productId)
	{
		return paid;
	}

	/** The products bought earlier. */
	public static List<String> restoreTransactions()
	{
		return Collections.emptyList();
	}
}
