/*
 * Profile-list action that opens this app's details page in a marketplace app. It builds a market
 * details URI from the package name, tries each marketplace package in MarketPackages.PACKAGES
 * with an explicit target, and falls back to an untargeted VIEW intent when none of them starts.
 */
package app.mainui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.util.MarketPackages;
import com.valrovik.wikimbti.databinding.FragmentProfileBinding;
import com.valrovik.wikimbti.mvvm.main.ProfileFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.Arrays;
import java.util.Map;
import java.util.TreeMap;

/**
 * Opens the app's listing in an app marketplace.
 * Tries each known marketplace package (from
 * {@link MarketPackages#PACKAGES}) in turn and stops at the first one
 * that starts. If none of them can, falls back to the plain
 * {@code market://} URI without a target package.
 */
public final class OpenAppStoreAction extends Lambda<Unit> implements Function1<Integer, Unit> {

    public final ProfileFragment fragment;

    public OpenAppStoreAction(ProfileFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Integer position) {
        TreeMap<String, String[]> packages = MarketPackages.PACKAGES;
        String uriTemplate = "market://details?id=%s";

        Object[] objArray = new Object[1];
        // Needs the fragment's view binding to be set; a null binding throws here before any
        // intent is sent.
        FragmentProfileBinding binding = fragment.binding;
        kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
        Context context = binding.getRoot().getContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        objArray[0] = context.getPackageName();
        String marketUri = String.format(uriTemplate, Arrays.copyOf(objArray, 1));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(marketUri, "format(...)");
        Uri uri = Uri.parse(marketUri);

        boolean isMarketAvailable = false;
        // TreeMap iteration follows ascending key order, so that order decides which marketplace
        // is tried first.
        for (Map.Entry<String, String[]> entry : packages.entrySet()) {
            String[] marketPackageArray = entry.getValue();
            String marketPackage;
            // Only the first package name in each entry's array is tried; a null array skips the
            // entry.
            if (marketPackageArray != null) {
                marketPackage = marketPackageArray[0];
            } else {
                marketPackage = null;
            }

            if (marketPackage != null) {
                Intent intent = new Intent("android.intent.action.VIEW", uri);
                intent.addFlags(268435456);
                // setPackage pins the intent to one marketplace; if that app is missing,
                // startActivity throws, the exception is caught and logged, and the loop moves to
                // the next entry.
                intent.setPackage(marketPackage);

                TreeMap<String, String[]> anotherPackages = MarketPackages.PACKAGES;
                try {
                    context.startActivity(intent);
                    isMarketAvailable = true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // The first successful start returns at once, so later marketplaces are never tried.
            if (isMarketAvailable) {
                return Unit.INSTANCE;
            }
        }

        // Reached only after every entry failed or was skipped, including when PACKAGES is empty,
        // so the condition holds here.
        if (!isMarketAvailable) {
            Object[] objArray2 = new Object[1];
            objArray2[0] = context.getPackageName();
            String marketUri2 = String.format("market://details?id=%s", Arrays.copyOf(objArray2, 1));
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(marketUri2, "format(...)");
            Uri uri2 = Uri.parse(marketUri2);

            Intent fallbackIntent = new Intent("android.intent.action.VIEW", uri2);
            // With no package set, the system chooses any app that handles market URIs; a failure
            // here is only logged.
            fallbackIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                context.startActivity(fallbackIntent);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }

        return Unit.INSTANCE;
    }
}
