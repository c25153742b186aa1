/*
 * Builds a horizontal list of promoted apps from a JSON document that comes either from a raw
 * resource or from MoreAppsJsonHelper for a URL. Both constructors set a horizontal layout manager
 * on the RecyclerView and load the JSON text into the shared json field right away, so
 * loadMoreAppsList must be called afterwards to parse and show it. Parsing turns each entry of the
 * "apps" array into a MoreAppsModel, can drop apps already installed, and hands the rest to
 * MoreAppsAdapter. Taps come back through OnItemClicked, which opens either a web link or a store
 * page.
 */
package com.brarelix.house.ads;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarelix.house.ads.adapter.MoreAppsAdapter;
import com.brarelix.house.ads.helper.MoreAppsJsonHelper;
import com.brarelix.house.ads.modal.MoreAppsModel;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

@SuppressWarnings("FieldCanBeLocal")
public class MoreAppsList {
    /**
     * When true, entries whose app_uri is a package name that PackageManager can find are left out
     * of the list.
     */
    boolean isHideAppIfInstalled;
    int rawFile;
    /**
     * json holds the text read at construction; jsonUrl is set only by the URL constructor.
     */
    String json, jsonUrl;
    Context context;
    RecyclerView recyclerView;

    @SuppressWarnings("unused")
    public MoreAppsList(Context context, RecyclerView recyclerView, String jsonUrl, boolean isHideAppIfInstalled) {
        this.jsonUrl = jsonUrl;
        this.context = context;
        this.isHideAppIfInstalled = isHideAppIfInstalled;
        this.recyclerView = recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // The JSON is obtained here, at construction, not when loadMoreAppsList runs.
        json = MoreAppsJsonHelper.getJsonObject(jsonUrl);
    }

    @SuppressWarnings("unused")
    public MoreAppsList(Context context, RecyclerView recyclerView, int rawFile, boolean isHideAppIfInstalled) {
        this.rawFile = rawFile;
        this.context = context;
        this.isHideAppIfInstalled = isHideAppIfInstalled;
        this.recyclerView = recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        json = getJsonFromRaw(context, rawFile);
    }

    /**
     * Reads the whole raw resource as text in 1024-char chunks, appending only the i chars each
     * read returned, so a short final chunk adds no stale buffer contents. On an IOException the
     * text gathered so far is returned, and the reader is closed in either case.
     */
    private String getJsonFromRaw(Context context, int resId) {
        InputStream inputStream = context.getResources().openRawResource(resId);
        InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
        BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
        int i;
        StringBuilder stringBuilder = new StringBuilder();
        char[] inputBuffer = new char[1024];
        try {
            while ((i = bufferedReader.read(inputBuffer)) != -1) {
                stringBuilder.append(inputBuffer, 0, i);
            }
        } catch (IOException e) {
            stringBuilder.append("");
        } finally {
            try {
                bufferedReader.close();
            } catch (IOException ignored) {
            }
        }
        return stringBuilder.toString();
    }

    public void loadMoreAppsList() {
        try {
            final ArrayList<MoreAppsModel> moreAppsModelArrayList = new ArrayList<>();
            // Null or empty JSON hides the list instead of letting the JSONObject constructor
            // throw.
            if (json != null && json.length() > 0) {
                JSONObject jObj = new JSONObject(json);
                // getJSONArray throws if "apps" is missing or not an array; the outer catch then
                // hides the list.
                JSONArray jsonArray = jObj.getJSONArray("apps");
                if (jsonArray.length() > 0) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        // Installed apps are skipped when hiding is enabled; web links are always kept
                        if (!(isHideAppIfInstalled && !jsonObject.optString("app_uri").startsWith("http") && isAppInstalled(jsonObject.optString("app_uri")))) {
                            MoreAppsModel dialogModal = getDialogModal(jsonObject);
                            // Entries lacking a title or a header image are dropped, since
                            // optString yields "" for missing keys.
                            if (dialogModal.appTitle.length() > 0 && dialogModal.largeImageUrl.length() > 0)
                                moreAppsModelArrayList.add(getDialogModal(jsonObject));
                        }
                    }
                    // If filtering leaves nothing, no adapter is set and the view's visibility is
                    // not changed.
                    if (moreAppsModelArrayList.size() > 0) {
                        MoreAppsAdapter notApkAdsAdapter = new MoreAppsAdapter(context, moreAppsModelArrayList, new OnItemClicked() {
                            @Override
                            public void onItemClick(int position) {
                                if (moreAppsModelArrayList.get(position).packageOrUrl.trim().startsWith("http"))
                                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(moreAppsModelArrayList.get(position).packageOrUrl)));
                                else {
                                    try {
                                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + moreAppsModelArrayList.get(position).packageOrUrl)));
                                    } catch (ActivityNotFoundException anfe) {
                                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + moreAppsModelArrayList.get(position).packageOrUrl)));
                                    }
                                }
                            }
                        });
                        recyclerView.setAdapter(notApkAdsAdapter);
                    }
                } else {
                    recyclerView.setVisibility(View.GONE);
                }
            } else {
                recyclerView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Copies the eight app_* fields into a new model; optString gives "" for absent keys, so no
     * field is left null.
     */
    private MoreAppsModel getDialogModal(JSONObject jsonObject) {
        MoreAppsModel houseAds = new MoreAppsModel();
        houseAds.appTitle = jsonObject.optString("app_title");
        houseAds.appDesc = jsonObject.optString("app_desc");
        houseAds.iconUrl = jsonObject.optString("app_icon");
        houseAds.largeImageUrl = jsonObject.optString("app_header_image");
        houseAds.callToActionButtonText = jsonObject.optString("app_cta_text");
        houseAds.packageOrUrl = jsonObject.optString("app_uri");
        houseAds.rating = jsonObject.optString("app_rating");
        houseAds.price = jsonObject.optString("app_price");
        return houseAds;
    }

    /**
     * Reports installed when getPackageInfo finds the package; NameNotFoundException means it is
     * absent.
     */
    private Boolean isAppInstalled(String packageName) {
        PackageManager pm = context.getPackageManager();
        try {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Receives the adapter position of a tapped row; loadMoreAppsList supplies the implementation
     * that launches the target.
     */
    public interface OnItemClicked {
        void onItemClick(int position);
    }
}
