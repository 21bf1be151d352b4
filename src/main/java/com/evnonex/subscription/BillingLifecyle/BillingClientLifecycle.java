package com.evnonex.subscription.BillingLifecyle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.android.billingclient.api.Purchase;
import com.evnonex.subscription.Subscription.Subscription;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import livedata.SingleLiveEvent;

import plans.PlanIds;

/**
 * This class is a simple helper class to manage interactions with {@link BillingClient}.
 */

public class BillingClientLifecycle implements LifecycleObserver, PurchasesUpdatedListener,
        BillingClientStateListener, PurchasesResponseListener, ProductDetailsResponseListener {
    /**
     * Static, so it outlives any one instance; it holds the first product ID of the first
     * PURCHASED subscription found by handleQueryPurchasesResult, and stays null if none was found
     * or the query failed.
     */
    public static String purchasedSku;
    /**
     * Volatile, so the double-checked locking in getInstance never hands another thread a
     * half-built object.
     */
    public static volatile BillingClientLifecycle instance;
    public Application application;
    public String logTag = "CollagemakerSub";
    /**
     * Null until create runs, and replaced each time create runs; queryProductDetails,
     * handlePurchase and launchPurchaseFlow all dereference it, so create must come first.
     */
    public BillingClient billingClient;
    /**
     * Set on each launchPurchaseFlow call to the activity that started the purchase.
     */
    public Activity currentActivity;
    /**
     * Keyed by product ID and holding only products whose ID matches one of the first three plan
     * IDs; an empty map is posted when the query returns nothing.
     */
    public MutableLiveData<Map<String, ProductDetails>> productDetailsLiveData = new
            MutableLiveData<>();
    public MutableLiveData<List<Purchase>> purchasesLiveData = new MutableLiveData<>();
    public SingleLiveEvent<List<Purchase>> purchaseEvent = new SingleLiveEvent<>();

    /**
     * The raw product list in the order the billing response gave it, or null until the first OK
     * product-details response arrives; launchPurchaseFlow reads it by position.
     */
    public List<ProductDetails> productDetailsList;

    public BillingClientLifecycle(Application application) {
        this.application = application;
    }

    /**
     * The first caller's Application is kept; later calls return the same instance and ignore
     * their argument. The outer null check skips the lock once the instance exists, and the inner
     * check stops two threads that both passed the outer check from each building one.
     */
    public static BillingClientLifecycle getInstance(Application application) {
        if (instance == null) {
            synchronized (BillingClientLifecycle.class) {
                if (instance == null) {
                    instance = new BillingClientLifecycle(application);
                }
            }
        }
        return instance;
    }

    /**
     * Receives the subscription query started in onBillingSetupFinished. The first PURCHASED entry
     * wins. For example, for [PENDING, PURCHASED(p1), PURCHASED(p2)], purchasedSku becomes p1's
     * first product and dialog_flag_custom becomes true. An empty list writes false, and a non-OK
     * result leaves the preference untouched.
     */
    private void handleQueryPurchasesResult(BillingResult billingResult, List<com.android.billingclient.api.Purchase> purchases) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            Purchase ownedPurchase = null;
            for (Purchase purchase : purchases) {
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                    ownedPurchase = purchase;
                    break;
                }
            }
            if (ownedPurchase != null) {
                purchasedSku = ownedPurchase.getProducts().get(0);
                setBooleanPreference("dialog_flag_custom", true, application);
            } else {
                setBooleanPreference("dialog_flag_custom", false, application);
            }
        }
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult billingResult, List<com.android.billingclient.api.Purchase> purchases) {
        // Only logs; it receives no data here, because the purchase query passes
        // handleQueryPurchasesResult as its callback rather than this listener.
        Log.e("BillingClient", "onQueryPurchasesResponse");
        if (!billingClient.isReady()) {
            Log.e(logTag, "queryPurchases: BillingClient is not ready");
        }
        Log.e("BillingClient", "queryPurchases: SUBS");
    }

    @Override
    public void onBillingServiceDisconnected() {

    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        // Only a successful setup starts the two queries: product details answer through
        // onProductDetailsResponse, purchases through handleQueryPurchasesResult. On any other
        // code nothing is queried, so productDetailsList stays null.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            Log.e("BillingClient", "Billing setUp finished");
            queryProductDetails();
            billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType("subs").build(),
                    this::handleQueryPurchasesResult
            );
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void create() {

        // The builder registers this object as the purchases listener, so completed or cancelled
        // purchase flows arrive in onPurchasesUpdated.
        billingClient = BillingClient.newBuilder(application).setListener(this).enablePendingPurchases().build();
        // The client was just built, so it is not ready yet; startConnection reports back through
        // onBillingSetupFinished.
        if (!billingClient.isReady()) {
            billingClient.startConnection(this);
            Log.e("BillingClient", "BillingClient: Start connection...");
        }
    }

    @Override
    public void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> list) {
        Log.e("BillingClient", "onProductDetailsResponse");
        if (billingResult == null) {
            Log.e("BillingClient", "onSkuDetailsResponse: null BillingResult");
            return;
        }

        System.out.println("productdetails" + list);
        int responseCode = billingResult.getResponseCode();
        String debugMessage = billingResult.getDebugMessage();
        switch (responseCode) {
            case BillingClient.BillingResponseCode.OK:
                // Stored before any filtering, so launchPurchaseFlow sees every returned product
                // in response order, even products the map below drops.
                productDetailsList = list;
                if (list == null || list.isEmpty()) {
                    productDetailsLiveData.postValue(Collections.emptyMap());
                } else {
                    // One map gathers every match. For example, with plan IDs [A, B, C] and a
                    // response of [A, X, B], the map ends as {A, B} and X is dropped. The map is
                    // posted after each match, so observers may see it while it is still growing.
                    // This needs planIds to hold at least three entries.
                    Map<String, ProductDetails> newSkuDetailsMap = new HashMap<>();

                    for (ProductDetails productDetails : list) {
                        if (productDetails.getProductId().equals(PlanIds.planIds.get(0))) {
                            newSkuDetailsMap.put(productDetails.getProductId(), productDetails);
                            productDetailsLiveData.postValue(newSkuDetailsMap);
                        }
                        if (productDetails.getProductId().equals(PlanIds.planIds.get(1))) {
                            newSkuDetailsMap.put(productDetails.getProductId(), productDetails);
                            productDetailsLiveData.postValue(newSkuDetailsMap);
                        }
                        if (productDetails.getProductId().equals(PlanIds.planIds.get(2))) {
                            newSkuDetailsMap.put(productDetails.getProductId(), productDetails);
                            productDetailsLiveData.postValue(newSkuDetailsMap);
                        }
                    }
                }
                break;
            case BillingClient.BillingResponseCode.SERVICE_DISCONNECTED:
            case BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE:
            case BillingClient.BillingResponseCode.BILLING_UNAVAILABLE:
            case BillingClient.BillingResponseCode.ITEM_UNAVAILABLE:
            case BillingClient.BillingResponseCode.DEVELOPER_ERROR:
            case BillingClient.BillingResponseCode.ERROR:
                Log.e("BillingClient", "onSkuDetailsResponse error: " + responseCode + " " + debugMessage);
                break;
            case BillingClient.BillingResponseCode.USER_CANCELED:
                Log.e("BillingClient", "onSkuDetailsResponse USER_CANCELED: " + responseCode + " " + debugMessage);
                break;
            default:
                Log.e("BillingClient", "onSkuDetailsResponse default: " + responseCode + " " + debugMessage);
                break;
        }

    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<com.android.billingclient.api.Purchase> list) {
        if (billingResult == null) {
            Log.e("BillingClient", "onPurchasesUpdated: null BillingResult");
            return;
        }

        int responseCode = billingResult.getResponseCode();
        switch (responseCode) {
            // Only an OK result carries purchases to process; the other codes listed below just
            // log, toast or set a flag, and any code not listed does nothing.
            case BillingClient.BillingResponseCode.OK:
                if (list == null) {
                    Log.e("BillingClient", "onPurchasesUpdated: null purchase list");
                } else {
                    for (Purchase purchase : list) {
                        Log.e("BillingClient", "onPurchasesUpdated purchase done");
                        // A PURCHASED entry sets both flags to true. Every entry, whatever its
                        // state, then goes to handlePurchase, which writes dialog_flag_custom
                        // false for any state that is not PURCHASED.
                        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                            setBooleanPreference("purchaseonResume", true, application);
                            setBooleanPreference("dialog_flag_custom", true, application);
                        }
                        Log.e("BillingClient", "onPurchasesUpdated purchase done");
                        handlePurchase(purchase);
                    }
                }
                break;
            case BillingClient.BillingResponseCode.USER_CANCELED:
                Log.e("BillingClient", "USER_CANCELED");
                break;
            case BillingClient.BillingResponseCode.SERVICE_DISCONNECTED:
                Log.e("BillingClient", "Service Disconnected.");
                Toast.makeText(application, "Service Disconnected. Please check the internet connection.", Toast.LENGTH_SHORT).show();
                break;
            case BillingClient.BillingResponseCode.DEVELOPER_ERROR:
                Log.e("BillingClient", "onPurchasesUpdated: Developer error means that Google Play " + "does not recognize the configuration. If you are just getting started, " + "make sure you have configured the application correctly in the " + "Google Play Console. The SKU product ID must match and the APK you " + "are using must be signed with release keys.");
                break;
            // The store reports the user already holds this subscription, so the flag is set to
            // true just as for a new purchase.
            case BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED:
                Log.e("BillingClient", "ITEM_ALREADY_OWNED");
                setBooleanPreference("dialog_flag_custom", true, application);
                break;
        }
    }


    /**
     * Call this method once you are done with this BillingClientLifecycle.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // Only logs; the billing client built in create is left as it is.
        Log.e("TAG", "onDestroy billing...");
    }


    public void queryProductDetails() {
        QueryProductDetailsParams.Builder queryProductDetailsParams = QueryProductDetailsParams.newBuilder();
        List<QueryProductDetailsParams.Product> productList = new ArrayList<>();
        // Builds one SUBS product entry per plan ID in list order, so the response can be matched
        // against the same IDs in onProductDetailsResponse.
        for (String planId : PlanIds.planIds) {
            productList.add(QueryProductDetailsParams.Product.newBuilder().setProductId(planId).setProductType(BillingClient.ProductType.SUBS).build()
            );
        }
        queryProductDetailsParams.setProductList(productList);
        billingClient.queryProductDetailsAsync(queryProductDetailsParams.build(), this);
    }


    public void handlePurchase(Purchase purchase) {
        Log.e("BillingClient", "handlePurchase");
        // A PURCHASED purchase that is not yet acknowledged is acknowledged by its token. The flag
        // is written true in the callback, whatever result code comes back. An already
        // acknowledged purchase writes nothing here. Any other state writes false.
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            if (!purchase.isAcknowledged()) {
                AcknowledgePurchaseParams acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
                billingClient.acknowledgePurchase(acknowledgePurchaseParams,
                        billingResult -> {
                            setBooleanPreference("dialog_flag_custom", true,
                                    application);
                        });
            }
        } else {
            setBooleanPreference("dialog_flag_custom", false, application);
        }
    }


    /**
     * Position picks the plan. Positions 0 to 2 map to the same index, and any other value shows a
     * toast and returns before any billing call.
     */
    public void launchPurchaseFlow(AppCompatActivity activity, int position) {

        currentActivity = activity;

        Log.e("TAG", "buy");

        int index = -1;
        switch (position) {
            case 0:
                index = 0;
                break;
            case 1:
                index = 1;
                break;
            case 2:
                index = 2;
                break;
            default:
                Toast.makeText(activity, "Something went wrong, please try again 34.", Toast.LENGTH_SHORT).show();
                return;
        }

        if (index != -1) {
            final String PLAN_Id;

            // If no plan IDs are loaded, the three default IDs are set and a Subscription is built
            // with the activity before the ID for this position is read.
            if (PlanIds.planIds == null || PlanIds.planIds.isEmpty()) {
                PlanIds.setPlanIds("com.valvatix.android.monthly", "com.valvatix.android.weekly", "com.valvatix.android.yearly");
                new Subscription(activity);
                PLAN_Id = PlanIds.planIds.get(position);

            } else
                PLAN_Id = PlanIds.planIds.get(position);

            // A null list means no OK product-details response has arrived yet. The user is told
            // to check the connection, and create is called on the lifecycle returned by
            // Subscription.createBillingLifecycle to start a new connection.
            if (productDetailsList != null) {
                // An OK but empty response also triggers that reconnect, and no purchase is
                // launched on this call.
                if (productDetailsList.isEmpty()) {
                    Toast.makeText(activity, "Something went wrong, please try again..", Toast.LENGTH_SHORT).show();
                    new Subscription(activity).createBillingLifecycle().create();
                    return;
                }

                // Picks the product by position in the response list. The ID check below is what
                // confirms it is the planned one. For example, with plan IDs [m, w, y], position 1
                // needs productDetailsList.get(1) to have ID w; otherwise the user sees "Product
                // details not found". The list must hold at least index + 1 entries.
                ProductDetails productDetails = productDetailsList.get(index);
                Log.d("productDetailscheck", "buy: " + productDetails);
                Log.d("productDetailscheck", "buy: " + productDetails.getProductId() + PLAN_Id);
                if (productDetails.getProductId().equals(PLAN_Id)) {
                    // A subscription can be bought only with an offer token, so the first offer of
                    // the product is used.
                    if (productDetails.getSubscriptionOfferDetails() != null && !productDetails.getSubscriptionOfferDetails().isEmpty()) {
                        String offerToken = productDetails.getSubscriptionOfferDetails().get(0).getOfferToken();
                        if (offerToken != null) {
                            BillingFlowParams billingFlowParams = BillingFlowParams
                                    .newBuilder().setProductDetailsParamsList(Collections.singletonList(BillingFlowParams.ProductDetailsParams.newBuilder()
                                            .setProductDetails(productDetails)
                                            .setOfferToken(offerToken)
                                            .build())).build();
                            // The result of the flow does not come back here; it arrives later in
                            // onPurchasesUpdated.
                            billingClient.launchBillingFlow(activity, billingFlowParams);
                        } else {
                            Toast.makeText(activity, "Offer token is null.", Toast.LENGTH_SHORT).show();
                            Log.e("TAG", "offer token is null");
                        }
                    } else {
                        Toast.makeText(activity, "Product details not found or SKU doesn't match.", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(activity, "Product details not found ", Toast.LENGTH_SHORT).show();

                }
            } else {
                Toast.makeText(activity, "Please check internet connection.", Toast.LENGTH_SHORT).show();
                new Subscription(activity).createBillingLifecycle().create();
            }
        } else
            Toast.makeText(activity, "please check internet connection..", Toast.LENGTH_SHORT).show();
    }

    /**
     * Writes to the default shared preferences of the given context. apply updates the in-memory
     * value at once and saves to disk in the background, so a read right after this call already
     * sees the new value.
     */
    public void setBooleanPreference(String key, boolean value, Context context) {
        SharedPreferences preferenceManager = PreferenceManager
                .getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = preferenceManager.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

}
