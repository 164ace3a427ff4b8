/*
 * Builds an about screen from three cards: the app card with title, version and licenses, a
 * contact card of web links, and a Google Play card. The library calls getMaterialAboutList to get
 * the cards and getTheme for styling. Every link row parses a URL from a string resource and
 * starts an ACTION_VIEW intent, letting the system pick the app that opens it. The version row
 * reads the installed package's versionName through getVersionName, with a string resource as
 * fallback.
 */
package org.pelbevik.khotbahjumat.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;

import com.danielstone.materialaboutlibrary.MaterialAboutFragment;
import com.danielstone.materialaboutlibrary.items.MaterialAboutActionItem;
import com.danielstone.materialaboutlibrary.items.MaterialAboutTitleItem;
import com.danielstone.materialaboutlibrary.model.MaterialAboutCard;
import com.danielstone.materialaboutlibrary.model.MaterialAboutList;
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity;

import org.pelbevik.khotbahjumat.R;

public class AboutFragment extends MaterialAboutFragment{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this fragment instance across configuration changes such as rotation instead of
        // recreating it with the activity.
        setRetainInstance(true);
    }
    @Override
    protected MaterialAboutList getMaterialAboutList(Context c) {

        // The title row and the version row have empty click actions, so tapping them does
        // nothing; the version text is read once, when the list is built.
        MaterialAboutCard appCard = new MaterialAboutCard.Builder()
                .addItem(new MaterialAboutTitleItem.Builder()
                        .text(R.string.app_name)
                        .desc(R.string.app_copyright)
                        .icon(R.mipmap.ic_launcher)
                        .setOnClickAction(() -> {

                        })
                        .build()
                )
                .addItem(new MaterialAboutActionItem.Builder()
                        .text(R.string.about_version_title)
                        .subText(getVersionName())
                        .icon(R.drawable.ic_information_outline_black_24dp)
                        .setOnClickAction(() -> {

                        })
                        .build())
                .addItem(new MaterialAboutActionItem.Builder()
                        .text(R.string.about_license)
                        .icon(R.drawable.ic_book_variant_black_24dp)
                        .setOnClickAction(() -> {
                            // Opens the Google Play services open-source licenses screen, which
                            // lists the licenses of bundled libraries.
                            startActivity(new Intent(getContext(), OssLicensesMenuActivity.class));
                        })
                        .build())
                .build();

        // Each row here builds its ACTION_VIEW intent with the URI passed to the constructor.
        MaterialAboutCard contactCard = new MaterialAboutCard.Builder()
                .title(R.string.about_contact)
                .addItem(new MaterialAboutActionItem.Builder()
                        .text(R.string.about_website)
                        .subText(R.string.about_website_url)
                        .icon(R.drawable.ic_earth_black_24dp)
                        .setOnClickAction(() -> {
                            // The website row shows as its subtitle the same URL resource it
                            // opens.
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.about_website_url))));
                        })
                        .build())
                .addItem(new MaterialAboutActionItem.Builder()
                        .text(R.string.about_fb)
                        .icon(R.drawable.ic_facebook_box_black_24dp)
                        .setOnClickAction(() -> {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.about_fb_url))));
                        })
                        .build())
                .addItem(new MaterialAboutActionItem.Builder()
                        .text(R.string.about_twitter)
                        .icon(R.drawable.ic_twitter_box_black_24dp)
                        .setOnClickAction(() -> {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.about_twitter_url))));
                        })
                        .build())
                .addItem(new MaterialAboutActionItem.Builder()
                        .text(R.string.about_youtube)
                        .icon(R.drawable.ic_youtube_play_black_24dp)
                        .setOnClickAction(() -> {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.about_youtube_url))));
                        })
                        .build())
                .build();

        // These rows set the URI with setData on a bare ACTION_VIEW intent, which gives the same
        // intent as the constructor form used in the contact card.
        MaterialAboutCard developerCard = new MaterialAboutCard.Builder()
                .title(R.string.about_google_play)
                .addItem(new MaterialAboutActionItem.Builder()
                        .text(R.string.about_google_play_rate)
                        .icon(R.drawable.ic_heart_box_outline_black_24dp)
                        .setOnClickAction(() -> {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(getString(R.string.about_google_play_rate_url)));
                            startActivity(intent);
                        })
                        .build())
                .addItem(new MaterialAboutActionItem.Builder()
                        .text(R.string.about_google_play_pelbevik)
                        .icon(R.drawable.ic_google_play_black_24dp)
                        .setOnClickAction(() -> {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(getString(R.string.about_google_play_pelbevik_url)));
                            startActivity(intent);
                        })
                        .build())
                .build();


        // Cards are shown in the order they are added: app, contact, then Google Play.
        return new MaterialAboutList.Builder()
                .addCard(appCard)
                .addCard(contactCard)
                .addCard(developerCard)
                .build();
    }

    @Override
    protected int getTheme() {
        // Style resource the library applies to the about list.
        return R.style.AppTheme_About;
    }

    /**
     * Looks up this app's own package with flags 0 and returns its versionName. It calls
     * getActivity, so it needs the fragment to be attached, as it is while the list is being
     * built.
     */
    public String getVersionName() {
        PackageInfo pInfo = null;
        try {
            // If the lookup throws NameNotFoundException, pInfo stays null and the string resource
            // below is used instead.
            pInfo = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return (pInfo != null) ? pInfo.versionName : getActivity().getString(R.string.about_version_number);
    }
}
