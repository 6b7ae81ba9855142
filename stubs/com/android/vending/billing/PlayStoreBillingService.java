package com.android.vending.billing;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/*
    Stand-in for the Play Store's billing service (a store, not rebuilt here). It answers
    unpaid: nothing is owned, SKU details come from the catalog (SKU to price) given to it,
    and a buy intent opens the Play Store's purchase screen, which is absent here, so nothing
    is bought. Only a test's own call to markOwned makes a subscription owned.
 */
public class PlayStoreBillingService extends IInAppBillingService.Stub
{
    private final Context context;
    private final Map<String, String> catalog;
    private final ArrayList<String> owned = new ArrayList<String>();

    public PlayStoreBillingService(Context context, Map<String, String> catalog)
    {
        this.context = context;
        this.catalog = catalog;
    }

    public void markOwned(String sku)
    {
        owned.add(sku);
    }

    @Override
    public Bundle getSkuDetails(int apiVersion, String packageName, String type, Bundle skusBundle)
    {
        ArrayList<String> details = new ArrayList<String>();
        for (String sku : skusBundle.getStringArrayList("ITEM_ID_LIST"))
        {
            if (catalog.containsKey(sku))
            {
                Map<String, String> detail = new HashMap<String, String>();
                detail.put("productId", sku);
                detail.put("price", catalog.get(sku));
                details.add(new JSONObject(detail).toString());
            }
        }
        Bundle response = new Bundle();
        response.putInt("RESPONSE_CODE", 0);
        response.putStringArrayList("DETAILS_LIST", details);
        return response;
    }

    @Override
    public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload)
    {
        Intent purchaseScreen = new Intent("com.android.vending.billing.PURCHASE")
                .setPackage("com.android.vending")
                .putExtra("sku", sku)
                .putExtra("type", type);
        Bundle response = new Bundle();
        response.putInt("RESPONSE_CODE", 0);
        response.putParcelable("BUY_INTENT", PendingIntent.getActivity(context, 0, purchaseScreen, PendingIntent.FLAG_IMMUTABLE));
        return response;
    }

    @Override
    public Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken)
    {
        Bundle response = new Bundle();
        response.putInt("RESPONSE_CODE", 0);
        // Only the SKU list is returned and type is ignored; Play also returns purchase data and
        // signature lists.
        response.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", new ArrayList<String>(owned));
        return response;
    }
}
