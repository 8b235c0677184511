/*
 * Shows the app's settings screen. The activity hosts a preference fragment that loads the
 * preference XML, fills each summary from stored values, and sends taps to dialogs, intents,
 * database clears, an in-app purchase or a database export. Every change passes through
 * onPreferenceChange into updateSummary, which refreshes the summary and sends an analytics event
 * built from the key and the value. The fragment reads the static AppSettings.proFeature flag to
 * trim the lock choices and sets that flag after a purchase succeeds. Export asks for storage
 * permission through the activity, whose onRequestPermissionsResult then calls the static
 * doExport.
 */
package com.zensatia.picwordlib.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.preference.ListPreference;
import android.preference.MultiSelectListPreference;
import android.preference.Preference;
import android.preference.PreferenceCategory;
import android.preference.PreferenceFragment;
import android.preference.PreferenceScreen;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import core.lib.base.sdk.AdSdkInitializer;
import app.lib.base.util.FileUtils;
import app.lib.base.util.PrefUtil;

import com.zensatia.lib.activities.AdLibAppCompatActivity;
import com.zensatia.picwordlib.R;
import com.zensatia.picwordlib.database.DatabaseManager;
import com.zensatia.picwordlib.dictionary.AppSettings;
import com.zensatia.picwordlib.context.WaPicApplication;
import com.zensatia.picwordlib.views.KPAFontTextView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.json.JSONArray;

/**
 * Hosts SettingsFragment in R.id.content_frame under a custom title bar whose back button finishes
 * with a fixed result code. It also pauses the ad SDK on pause and reports a screen event on
 * resume.
 */
public class SettingsActivity extends AdLibAppCompatActivity implements View.OnClickListener {
    private static final String TAG = "SettingsActivity";

    /**
     * Both views are looked up in onCreate, and setupTitleBar must run after that because it
     * dereferences them.
     */
    private KPAFontTextView m_title;
    private Button m_backBtn;
    /**
     * Product identifier passed to AdSdkInitializer.purchase when the pro-feature preference is
     * tapped without pro already enabled.
     */
    private static String m_profeatureSKU = "com.zensatia.whanzi.slideshow";


    /**
     * Sets the title text and makes this activity the back button's click listener, so taps reach
     * onClick below.
     */
    private void setupTitleBar() {
        m_title.setText(R.string.title_activity_settings);
        m_backBtn.setOnClickListener(this);
    }

    /**
     * Accepts only SettingsFragment or the plain PreferenceFragment class name; any other fragment
     * name gives false.
     */
    protected boolean isValidFragment(String fragmentName) {

        return SettingsFragment.class.getName().equals(fragmentName)
                || PreferenceFragment.class.getName().equals(fragmentName);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // The caller receives this fixed result code through its own onActivityResult. finish is
        // then called directly instead of the superclass back handling.
        setResult(5470);
        super.finish();
    }

    /**
     * Only the title bar's back button is handled; clicks from any other view id are ignored.
     */
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            onBackPressed();
        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The layout must provide R.id.title, R.id.back and R.id.content_frame, because the
        // lookups and the fragment transaction below depend on those ids.
        setContentView(R.layout.activity_prefs);

        m_title = findViewById(R.id.title);
        m_backBtn = findViewById(R.id.back);

        // setup title bar
        setupTitleBar();


        // replace, not add, so a recreated activity ends up with a single SettingsFragment in the
        // frame, tagged "MyPreferenceFragment".
        getFragmentManager().beginTransaction()
                .replace(R.id.content_frame, new SettingsFragment(), "MyPreferenceFragment")
                .commit();

    }


    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar home button finishes with the shared-element exit transition. Other
            // items go to the superclass.
            case android.R.id.home:
                supportFinishAfterTransition();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Paired with onResume, which reports the screen but does not resume the ad SDK here.
        AdSdkInitializer.getInstance(getApplicationContext()).pause();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The cast assumes the application object is a WaPicApplication.
        WaPicApplication application = (WaPicApplication) getApplication();
        application.sendScreenEvent(this, "Screen::SettingsActivity");

    }



    /**
     * Builds the preference list from R.xml.pref_general, keeps summaries in step with stored
     * values, and handles clicks on action-type preferences. It tracks an optional request to open
     * the lock choice list on start, the one dialog it dismisses on stop, and whether list
     * dividers were already styled.
     */
    @SuppressLint("ValidFragment")
    public static class SettingsFragment extends PreferenceFragment
            implements Preference.OnPreferenceClickListener, Preference.OnPreferenceChangeListener {

        /**
         * Read from the "lock_setting" intent extra in initPreferences and checked in onStart.
         */
        private boolean lockSettingRequested = false;
        /**
         * Only showAdScheduleDialog stores its dialog here, so onStop can dismiss it. The other
         * dialogs are not tracked.
         */
        private Dialog currentDialog = null;
        /**
         * Becomes true only once the list view was found and styled, so onResume retries until the
         * fragment view exists.
         */
        private boolean dividerApplied = false;

        /**
         * Chooses the starting value for the summary. A ListPreference uses its stored value, the
         * default ad schedule uses the raw string from AppSettings, and version and pro-feature
         * pass null because updateSummary builds their text itself. Any other key also passes
         * null, which leaves its XML summary unchanged.
         */
        private void initPreference(Preference pref) {

            if (null == pref)
                return;

            String value = null;

            if (pref instanceof ListPreference) {
                ListPreference listPref = (ListPreference) pref;
                value = listPref.getValue();
            } else if (pref.getKey().equals("pref_version")) {

            } else if (pref.getKey().equals("pref_profeature")) {

            } else if (pref.getKey().equals("pref_default_adschedule")) {
                value = AppSettings.getAdScheduleRaw(pref.getContext());
            }

            // register change listener
            pref.setOnPreferenceChangeListener(this);

            // sendEvent is false, so building the screen sends no analytics events.
            updateSummary(pref, value, false);
        }

        private void exportWithPermission() {
            // When the permission is missing, the request goes through the host activity with
            // request code 0. SettingsActivity.onRequestPermissionsResult then runs doExport
            // whatever the grant results are.
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(getActivity(), new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
            } else {
                doExport(getActivity());
            }
        }

        /**
         * Each clear method acts on the user database held by the DatabaseManager singleton. They
         * run only from the positive button of their confirmation dialog.
         */
        private void clearFavorites() {
            DatabaseManager dbManager = DatabaseManager.getInstance(getActivity());
            dbManager.getUserDb().deleteAllWordMaps();
        }

        private void clearMemorized() {
            DatabaseManager dbManager = DatabaseManager.getInstance(getActivity());
            dbManager.getUserDb().deleteAllMemorized();
        }

        private void clearProgress() {
            DatabaseManager dbManager = DatabaseManager.getInstance(getActivity());
            dbManager.getUserDb().deleteAllVisited();
        }

        /**
         * Overwrites both stored recent-keyword lists with empty ones. The text search list is
         * kept as a string list and the drawing search list as a JSON array.
         */
        private void resetRecentSearches() {
            PrefUtil.putStringList(getActivity(), "RECENT_KEYWORDS", new ArrayList<>());
            PrefUtil.putJSONArray(getActivity(), "RECENT_DRAWING_KEYWORDS", new JSONArray());
        }

        /**
         * Wires every preference by key. Summary preferences go through initPreference, action
         * preferences get this fragment as click listener, the lock choices are trimmed for
         * non-pro users, and the admin category is dropped. Keys reached with
         * setOnPreferenceClickListener must exist in the XML, since the result is used without a
         * null check.
         */
        private void initPreferences() {
            Preference pref = null;

            pref = findPreference("pref_theme");
            initPreference(pref);

            pref = findPreference("pref_shuffle");
            initPreference(pref);

            pref = findPreference("pref_tts");
            initPreference(pref);

            pref = findPreference("pref_tts_rate");
            initPreference(pref);

            pref = findPreference("pref_tts_pitch");
            initPreference(pref);

            pref = findPreference("pref_lock");
            initPreference(pref);

            // The summary for pref_lock was already set from the full entry list before the
            // trimming below.
            ListPreference listPref = (ListPreference) pref;
            if (AppSettings.proFeature == false) {
                CharSequence[] entries = listPref.getEntries();
                CharSequence[] values = listPref.getEntryValues();
                // Drops the first and last choices. For example, five entries with indexes 0 to 4
                // become indexes 1 to 3. enableProFeature puts the full arrays back.
                CharSequence[] newEntries = Arrays.copyOfRange(entries, 1, entries.length - 1);
                CharSequence[] newValues = Arrays.copyOfRange(values, 1, entries.length - 1);
                listPref.setEntries(newEntries);
                listPref.setEntryValues(newValues);
            }

            pref = findPreference("pref_version");
            initPreference(pref);

            pref = findPreference("pref_copyright");
            initPreference(pref);

            pref = findPreference("pref_email");
            pref.setOnPreferenceClickListener(this);

            pref = findPreference("pref_review");
            pref.setOnPreferenceClickListener(this);

            pref = findPreference("pref_share");
            pref.setOnPreferenceClickListener(this);

            pref = findPreference("pref_delete_favorite");
            pref.setOnPreferenceClickListener(this);

            pref = findPreference("pref_delete_search");
            pref.setOnPreferenceClickListener(this);

            pref = findPreference("pref_delete_progress");
            pref.setOnPreferenceClickListener(this);

            pref = findPreference("pref_delete_memorized");
            pref.setOnPreferenceClickListener(this);

            pref = findPreference("pref_guide");
            pref.setOnPreferenceClickListener(this);

            pref = findPreference("pref_tts_guide");
            pref.setOnPreferenceClickListener(this);

            pref = findPreference("pref_myapps");
            pref.setOnPreferenceClickListener(this);

            // edit mode
            pref = findPreference("pref_editmode");

            // export word db
            Preference exportPref = findPreference("pref_export_worddb");

            // display image as
            pref = findPreference("pref_display_image_as");

            // adschedule nosync
            pref = findPreference("pref_adschedule_nosync");

            // default adschedule
            pref = findPreference("pref_default_adschedule");

            // Looked up before the branch so the whole category can be removed from the screen
            // when admin mode is off.
            PreferenceCategory adminCategory = (PreferenceCategory) findPreference("pref_admin_cat");

            // profeature
            pref = findPreference("pref_profeature");
            // This preference gets both a change listener and a click listener. Its click starts
            // the purchase, and its title and summary come from the stored boolean under its key.
            initPreference(pref);
            pref.setOnPreferenceClickListener(this);

            // dictionary
            pref = findPreference("pref_dic");
            initPreference(pref);

            // isAdminMode returns false, so the else branch always runs and the export and
            // ad-schedule preferences never receive click handlers.
            if (isAdminMode()) {
                if (null != exportPref) {
                    exportPref.setOnPreferenceClickListener(this);
                }

                pref = findPreference("pref_default_adschedule");
                if (null != pref) {
                    pref.setOnPreferenceClickListener(this);
                    initPreference(pref);
                }

            } else {
                getPreferenceScreen().removePreference(adminCategory);
            }

            pref = findPreference("pref_terms_of_use");
            pref.setOnPreferenceClickListener(this);

            // Read last, after the screen is built. onStart uses it to open the lock list as soon
            // as the fragment becomes visible.
            lockSettingRequested = getActivity().getIntent().getBooleanExtra("lock_setting", false);
        }

        /**
         * Opens a nested preference by simulating a tap at its row in the flat list. Each category
         * header takes one row, followed by its children. Example: category A with two items takes
         * rows 0 to 2, category B's header is row 3, and B's first child is row 4. Top-level
         * preferences that are not categories are not counted.
         */
        private void openPreferenceByKey(String prefKey) {
            final PreferenceScreen preferenceScreen = getPreferenceScreen();
            int listIndex = 0;

            for (int i = 0; i < preferenceScreen.getPreferenceCount(); i++) {
                Preference preference = preferenceScreen.getPreference(i);
                if (preference instanceof PreferenceCategory) {
                    listIndex += 1;
                    PreferenceCategory preferenceCategory = (PreferenceCategory) preference;
                    for (int j = 0; j < preferenceCategory.getPreferenceCount(); j++) {
                        Preference nestedPref = preferenceCategory.getPreference(j);
                        // A child without a key makes getKey return null, and the exception from
                        // equals is swallowed so the scan goes on. The row counter still advances
                        // for that child.
                        try {
                            if (nestedPref.getKey().equals(prefKey)) {
                                preferenceScreen.onItemClick(null, null, listIndex, 0);
                                return;
                            }
                        } catch (Exception ignore) {

                        }
                        listIndex += 1;
                    }
                }
            }
        }

        // 환경설정값이 바뀔때 환경설정값에 따른 Event 발생시키기
        private void sendPreferenceEvent(Preference pref, Object v) {
            try {
                String value = v == null ? "null" : v.toString();
                WaPicApplication application = (WaPicApplication) getActivity().getApplication();
                // Event name is key, underscore, value, upper-cased in the US locale with every
                // character outside letters, digits and underscore removed. Example: key
                // pref_tts_rate with value 1.5 gives PREF_TTS_RATE_15. A null value gives the word
                // null. Any failure, such as a detached fragment, is swallowed.
                application.sendCustomEvent((pref.getKey() + "_" + value).toUpperCase(Locale.US).replaceAll("[^a-zA-Z0-9_]", ""), "", "");
            } catch (Exception e) {

            }
        }

        /**
         * Shown after the purchase call returns code 1002. It can only be closed with its OK
         * button, not by touching outside.
         */
        private void showAlreadyPurchasedDialog() {
            Activity activity = getActivity();
            Resources resources = getResources();

            AlertDialog dialog = new AlertDialog.Builder(activity).create();
            dialog.setTitle(resources.getString(R.string.str_already_purchased_title));
            dialog.setButton(AlertDialog.BUTTON_NEUTRAL, resources.getString(R.string.str_ok), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }

        /**
         * Multi-choice dialog over AdLibAppCompatActivity.defaultAds. A name is pre-checked when
         * it appears in the saved schedule list. The checked array is the dialog's only state, and
         * OK writes the checked names back in defaultAds order.
         */
        private void showAdScheduleDialog() {

            final Context c = getActivity();
            Resources resources = getResources();
            String[] savedSchedules;

            AlertDialog.Builder builder
                    = new AlertDialog.Builder(c, R.style.MyAppDialog);
            builder.setTitle(resources.getString(R.string.pref_default_adschedule_title));

            savedSchedules = AppSettings.getAdScheduleList(c);
            final List<String> schedules = AdLibAppCompatActivity.defaultAds;
            final boolean[] checked = new boolean[schedules.size()];

            for (int i = 0; i < schedules.size(); i++)
                checked[i] = false;

            // A null saved list leaves every name unchecked. A saved name that is not in
            // defaultAds is ignored.
            if (null != savedSchedules) {
                for (int i = 0; i < schedules.size(); i++) {
                    for (int j = 0; j < savedSchedules.length; j++) {
                        if (schedules.get(i).equals(savedSchedules[j])) {
                            checked[i] = true;
                        }
                    }
                }
            }

            builder.setMultiChoiceItems(schedules.toArray(new String[0]), checked,
                    new DialogInterface.OnMultiChoiceClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which,
                                            boolean isChecked) {
                            checked[which] = isChecked;
                        }
                    });

            // Adding Button
            builder.setPositiveButton(R.string.str_ok, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    List<String> list = new ArrayList<String>();

                    for (int i = 0; i < schedules.size(); i++) {
                        if (checked[i]) {
                            list.add(schedules.get(i));
                        }
                    }

                    // After saving, the raw saved form is read back and passed through
                    // onPreferenceChange, so the summary shows the stored text and a change event
                    // is sent.
                    AppSettings.saveAdSchedule(c, list);
                    Preference preference = findPreference("pref_default_adschedule");
                    onPreferenceChange(preference, AppSettings.getAdScheduleRaw(c));
                }
            });
            builder.setNegativeButton(R.string.str_cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            AlertDialog alertDialog = builder.create();
            // Stored so onStop can dismiss it if the fragment stops while the dialog is open.
            currentDialog = alertDialog;
            alertDialog.show();
        }

        private void showTtsGuideDialog() {
            Activity activity = getActivity();
            Resources resources = getResources();

            AlertDialog dialog = new AlertDialog.Builder(activity).create();
            dialog.setTitle(resources.getString(R.string.str_tts_guide_title));
            dialog.setMessage(resources.getString(R.string.str_tts_guide_content));
            dialog.setButton(AlertDialog.BUTTON_NEUTRAL, resources.getString(R.string.str_ok), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        }

        /**
         * The boolean is written before onPreferenceChange because updateSummary reads the
         * pro-feature title and summary from shared preferences, not from the value passed in.
         * apply writes to memory at once, so that read already sees true.
         */
        private void enableProFeature() {
            Preference pref = findPreference("pref_profeature");
            SharedPreferences.Editor edit = pref.getSharedPreferences().edit();
            edit.putBoolean(pref.getKey(), true);
            edit.apply();
            onPreferenceChange(pref, true);
            // The static flag is what onPreferenceClick and initPreferences check, so later taps
            // skip the purchase and rebuilt screens keep the full lock list.
            AppSettings.proFeature = true;
            // Restores the pro-only lock choices that initPreferences trimmed.
            ListPreference listPref = (ListPreference) findPreference("pref_lock");
            listPref.setEntries(R.array.pref_lock_entries);
            listPref.setEntryValues(R.array.pref_lock_values);
        }

        /**
         * Acts on the code returned by the synchronous purchase call. 1001 enables pro, 1002
         * enables pro and shows the already-purchased dialog, 1004 and 0 show short toasts, and
         * any other code does nothing.
         */
        public void handlePurchaseResult(int rc) {
            String msg;

            msg = "handleResult:" + rc;

            if (rc == 1001) {
                enableProFeature();
            } else if (rc == 1002) {
                enableProFeature();
                showAlreadyPurchasedDialog();

            } else if (rc == 1004) {
                Toast.makeText(
                        getActivity(),
                        getActivity().getResources().getString(R.string.str_no_products),
                        Toast.LENGTH_SHORT
                ).show();
            } else if (rc == 0) {
                Toast.makeText(
                        getActivity(),
                        getActivity().getResources().getString(R.string.str_try_later),
                        Toast.LENGTH_SHORT
                ).show();
            }
        }

        /**
         * Shows a preference's value as its summary and always returns true, so onPreferenceChange
         * accepts every new value. sendEvent only decides whether an analytics event is sent;
         * initial setup passes false, so opening the screen sends none.
         */
        public boolean updateSummary(Preference pref, Object v, boolean sendEvent) {
            String value = null;

            // A null value stays null, which matters in the list and fallback branches below.
            if (v != null) {
                value = v.toString();
            }

            Context context = pref.getContext();

            // summary update
            if (pref instanceof ListPreference) {
                ListPreference listPref = (ListPreference) pref;
                // A value that is missing or not among the entry values falls back to the first
                // entry's label. The entries array is not checked for being empty.
                int index = listPref.findIndexOfValue(value);
                if (index < 0)
                    index = 0;
                pref.setSummary(listPref.getEntries()[index]);
            } else if (pref instanceof MultiSelectListPreference) {
                MultiSelectListPreference listPref = (MultiSelectListPreference) pref;
                // The unchecked cast assumes a MultiSelectListPreference always delivers a Set of
                // strings, or null.
                Set<String> values = (Set<String>) v;
                String summary = "";

                Iterator<String> it;
                if (null != values) {
                    it = values.iterator();

                    while (it.hasNext()) {
                        String entryValue = it.next();
                        int index = listPref.findIndexOfValue(entryValue);
                        if (index >= 0)
                            summary += listPref.getEntries()[index] + ", ";
                    }
                }
                int len = summary.length();
                // Cuts the last comma and space. Example: labels A and B build "A, B, ", which
                // becomes "A, B". An empty or null set gives an empty summary.
                if (len > 0)
                    summary = summary.substring(0, len - 2);

                pref.setSummary(summary);
            } else if (pref.getKey().equals("pref_version")) {

                String versionName = PrefUtil.getVersionName(pref.getContext());
                pref.setSummary(versionName);

            } else if (pref.getKey().equals("pref_profeature")) {
                Context ctx = pref.getContext();
                // The title and the summary both come from the stored flag, so the v argument is
                // ignored for this key.
                boolean proFeature = pref.getSharedPreferences().getBoolean(pref.getKey(), false);

                if (proFeature) {
                    pref.setTitle(ctx.getResources().getString(R.string.pref_profeature_enabled_title));
                    pref.setSummary(ctx.getResources().getString(R.string.pref_profeature_enabled_summary));
                } else {
                    pref.setTitle(ctx.getResources().getString(R.string.pref_profeature_title));
                    pref.setSummary(ctx.getResources().getString(R.string.pref_profeature_summary));
                }


            } else {
                // A null value keeps the summary that is already shown.
                if (null != value)
                    pref.setSummary(value);
            }

            if (sendEvent) {
                sendPreferenceEvent(pref, v);

            }

            return true;
        }

        @Override
        public void onCreate(final Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

            // The preferences must be loaded from XML before initPreferences, which finds them by
            // key.
            addPreferencesFromResource(R.xml.pref_general);

            initPreferences();
        }

        @Override
        public boolean onPreferenceChange(Preference pref, Object v) {

            // updateSummary always returns true, so every change is stored by the framework.
            return updateSummary(pref, v, true);
        }

        @Override
        public boolean onPreferenceClick(Preference pref) {

            // The cast assumes the host is SettingsActivity. The activity and resources are used
            // by the delete dialogs below.
            SettingsActivity activity = (SettingsActivity) getActivity();
            Resources resources = getResources();

            // Returns true for every key it handles. Unknown keys fall through to false so the
            // framework's default click handling still applies.
            switch (pref.getKey()) {
                case "pref_default_adschedule": {
                    showAdScheduleDialog();
                    return true;
                }

                case "pref_tts_guide": {
                    showTtsGuideDialog();
                    return true;
                }
                case "pref_export_worddb": {
                    exportWithPermission();
                    return true;
                }
                case "pref_myapps": {
                    Intent marketLaunch = new Intent(Intent.ACTION_VIEW);
                    marketLaunch.setData(Uri.parse("market://search?q=pub:Sample%20Studio"));
                    startActivity(marketLaunch);
                    return true;
                }
                case "pref_guide": {
                    // SKIP_POPUP is passed to PagerActivity, and the settings activity is finished
                    // after the start call, so back from the guide does not come back here.
                    Intent intent = new Intent(getActivity(), PagerActivity.class);
                    intent.putExtra("SKIP_POPUP", true);
                    startActivity(intent);

                    getActivity().finish();
                    return true;
                }
                case "pref_profeature": {
                    // When pro is already enabled the tap is still consumed, but no purchase is
                    // attempted.
                    if (AppSettings.proFeature == false) {

                        AdSdkInitializer helper = AdSdkInitializer.getInstance(getActivity());
                        int rc = helper.purchase(getActivity(), m_profeatureSKU);
                        handlePurchaseResult(rc);
                    }
                    return true;
                }
                case "pref_review": {
                    Intent marketLaunch = new Intent(Intent.ACTION_VIEW);
                    marketLaunch.setData(Uri.parse("market://details?id=com.zensatia.whanzi"));
                    startActivity(marketLaunch);
                    // The REVIEWED flag is set right after the store activity is launched, whether
                    // or not a review is written.
                    PrefUtil.putBoolean(getActivity(), "REVIEWED", true);
                    return true;
                }
                case "pref_delete_favorite": {
                    // Each delete confirmation follows the same pattern. Negative just dismisses,
                    // positive dismisses and then clears, and outside touches do not cancel. These
                    // dialogs are not kept in currentDialog.
                    final AlertDialog alertDialog = new AlertDialog.Builder(activity, R.style.MyAppDialog).create();
                    alertDialog.setTitle(resources.getString(R.string.str_delete_favorite_title));
                    alertDialog.setButton(Dialog.BUTTON_NEGATIVE, resources.getString(R.string.str_delete_favorite_cancel), new Dialog.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    alertDialog.setButton(Dialog.BUTTON_POSITIVE, resources.getString(R.string.str_delete_favorite_ok), new Dialog.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            clearFavorites();
                        }
                    });

                    alertDialog.setCanceledOnTouchOutside(false);
                    alertDialog.show();
                    return true;
                }

                case "pref_delete_memorized": {
                    final AlertDialog alertDialog = new AlertDialog.Builder(activity, R.style.MyAppDialog).create();
                    alertDialog.setTitle(resources.getString(R.string.str_delete_memorized_title));
                    alertDialog.setButton(Dialog.BUTTON_NEGATIVE, resources.getString(R.string.str_cancel), new Dialog.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    alertDialog.setButton(Dialog.BUTTON_POSITIVE, resources.getString(R.string.str_ok), new Dialog.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            clearMemorized();
                        }
                    });

                    alertDialog.setCanceledOnTouchOutside(false);
                    alertDialog.show();
                    return true;
                }
                case "pref_delete_progress": {
                    final AlertDialog alertDialog = new AlertDialog.Builder(activity, R.style.MyAppDialog).create();
                    alertDialog.setTitle(resources.getString(R.string.str_delete_progress_title));
                    alertDialog.setButton(Dialog.BUTTON_NEGATIVE, resources.getString(R.string.str_delete_progress_cancel), new Dialog.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    alertDialog.setButton(Dialog.BUTTON_POSITIVE, resources.getString(R.string.str_delete_progress_ok), new Dialog.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            clearProgress();
                        }
                    });

                    alertDialog.setCanceledOnTouchOutside(false);
                    alertDialog.show();
                    return true;
                }

                case "pref_delete_search": {
                    final AlertDialog alertDialog = new AlertDialog.Builder(activity, R.style.MyAppDialog).create();
                    alertDialog.setTitle(resources.getString(R.string.str_delete_search_title));
                    // The buttons reuse the favorite dialog's cancel and OK labels, and the
                    // positive button resets the search history instead.
                    alertDialog.setButton(Dialog.BUTTON_NEGATIVE, resources.getString(R.string.str_delete_favorite_cancel), new Dialog.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    alertDialog.setButton(Dialog.BUTTON_POSITIVE, resources.getString(R.string.str_delete_favorite_ok), new Dialog.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            resetRecentSearches();

                        }
                    });

                    alertDialog.setCanceledOnTouchOutside(false);
                    alertDialog.show();

                    return true;
                }

                case "pref_email": {
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");

                    String[] addresses = {"support@mail.example"};
                    intent.putExtra(Intent.EXTRA_EMAIL, addresses);
                    String version = PrefUtil.getVersionName(pref.getContext());
                    intent.putExtra(Intent.EXTRA_SUBJECT, "[FeedBack] " + getResources().getString(R.string.app_name) + " " + version);

                    // Started with request code 0. The activity's onActivityResult only forwards
                    // to the superclass, so the result is not used.
                    startActivityForResult(intent, 0);

                    return true;
                }

                case "pref_share": {
                    String iphoneUrl = getResources().getString(R.string.str_iphone);
                    String androidUrl = getResources().getString(R.string.str_android);

                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
                    String shareText = getResources().getString(R.string.str_app_recommend);
                    // Share text is the recommendation string, a blank line, then the store page
                    // link. The two platform URL strings read above do not go into the text.
                    shareText = shareText + "\n\n";

                    shareText += "https://play.google.com/store/apps/details?id=com.zensatia.whanzi";
                    shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);

                    startActivity(Intent.createChooser(shareIntent, getResources().getString(R.string.str_share_chooser)));
                    return true;
                }

                case "pref_terms_of_use": {
                    String localeLang = Locale.getDefault().getLanguage();
                    String language = "eng";
                    // Only a Korean default locale selects the Korean terms page. Every other
                    // language gets the English page.
                    if ("ko".equals(localeLang.toLowerCase())) {
                        language = "kor";
                    }

                    String termsUrl = "http://terms.example/service_usage/hanzi_service_usage_" + language + ".html";
                    final Intent intent = new Intent(Intent.ACTION_VIEW).setData(Uri.parse(termsUrl));
                    startActivity(intent);

                    return true;
                }

            }

            return false;
        }

        @Override
        public void onResume() {
            super.onResume();

            // setDivider needs the ListView from the inflated view, which is not available in
            // onCreate. This check styles it once with a two-pixel line.
            if (dividerApplied == false) {
                View parentView = getView();

                if (parentView != null) {
                    ListView lv = parentView.findViewById(android.R.id.list);
                    lv.setDivider(new ColorDrawable(getResources().getColor(R.color.lightgrey2)));
                    lv.setDividerHeight(2);
                    dividerApplied = true;
                }
            }
        }

        @Override
        public void onStart() {

            super.onStart();

            // lockSettingRequested is set only in initPreferences, so each onStart while it is
            // true opens the lock choice list again.
            if (lockSettingRequested) {
                openPreferenceByKey("pref_lock");
            }
        }

        @Override
        public void onStop() {
            super.onStop();
            // Dismissing here keeps the ad-schedule dialog from outliving the stopped screen. The
            // field is cleared either way.
            if (null != currentDialog && currentDialog.isShowing()) {
                currentDialog.dismiss();
            }
            currentDialog = null;
        }


        // admin preferences are always hidden
        private boolean isAdminMode() {
            return false;
        }
    }

    /**
     * Copies the three named databases one after another, then shows a single toast. The toast
     * does not depend on whether each copy succeeded.
     */
    static void doExport(Context context) {
        doExport(context, "images.db");
        doExport(context, "hanzi.db");
        doExport(context, "user.db");

        Toast.makeText(
                context,
                "word db exported..",
                Toast.LENGTH_SHORT
        ).show();
    }

    static void doExport(Context context, String dbName) {
        ContextWrapper cw = new ContextWrapper(context.getApplicationContext());
        String srcFilePath = cw.getDatabasePath(dbName).getAbsolutePath();
        // Target path for the pre-Q branch: a whanzi folder inside the public Downloads directory,
        // with the database file name appended.
        String outFilePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS + File.separator + "whanzi").getAbsolutePath() + File.separator + dbName;

        // From Android 10 (Q) onward the file is handed to FileUtils.saveToDownloads by name, and
        // the direct path above is not used. Older versions copy the file straight to that path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            FileUtils.saveToDownloads(context, srcFilePath, dbName);
        } else {
            FileUtils.copyFile(srcFilePath, outFilePath);
        }

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults){
        // Runs the export for any request code and without reading grantResults.
        doExport(this);
    }
}
