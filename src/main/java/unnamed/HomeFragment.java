/*
 * Shows a grid of titled links that are fetched from a server and cached, encrypted, in the DATA
 * table of CacheDatabaseHelper. onCreateView sets up the grid and the ad and requires a stored
 * registration id; then loadData picks a source: the cached row when offline or still dated today,
 * otherwise fetchData. A fetched response is AES-encrypted and written as the first DATA row, and
 * cached rows are decrypted back. Both routes end in handleResponse, which appends AppInfo items
 * and rebinds the adapter. Tapping an item stores its title and URL in PrefsStore and starts
 * MainActivity.
 */
package unnamed;

import acr.browser.lightning.activity.MainActivity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.DranoTor.RationCardAllStates.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.firebase.iid.FirebaseInstanceId;

import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeFragment extends Fragment {

    GridView gridView;
    AppListAdapter adapter;
    private ProgressBar progressBar;
    /**
     * handleResponse only appends to this list, and the click listener indexes it by grid
     * position, so it must stay in step with the adapter built from it.
     */
    private List<AppInfo> items = new ArrayList<>();
    private PrefsStore historyStore;
    private CacheDatabaseHelper database;
    private AdView adView;
    private String registrationId;
    private String aesKey = "";
    private SharedPreferences prefs;
    private IvParameterSpec ivSpec;
    private String ivText;
    /**
     * Day-month-year with no time part, so parsed stamps land on midnight and expiry is decided
     * per calendar day.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy");

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_home, container, false);
        database = new CacheDatabaseHelper(getActivity());
        historyStore = new PrefsStore(getActivity());

        gridView = (GridView) view.findViewById(R.id.gridview);
        progressBar = (ProgressBar) view.findViewById(R.id.progress_HistoryLoader);

        adView = (AdView) view.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // Offline taps show a dialog; online taps open only links that begin with http, which also
        // covers https, and the target is passed through PrefsStore rather than through Intent
        // extras.
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

                if (!NetworkUtils.isConnected(getActivity())) {
                    DialogHelper.DialogBuilder builder = new DialogHelper.DialogBuilder(getActivity());
                    builder.setCancelable(true);
                    builder.setTitle("Oops!!!");
                    builder.setButton("Okay!", new DialogInterface.OnClickListener() {

                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
                    builder.setMessage("You are not connected to Internet right now! Please check your internet connection");
                    builder.show();
                } else if (items.get(position).getLink().startsWith("http") || items.get(position).getLink().startsWith("https"))
                {
                    Intent intent = new Intent(getActivity(), MainActivity.class);
                    String url = items.get(position).getLink();

                    historyStore.savePreference(historyStore.titleKey, items.get(position).getTitle());
                    historyStore.savePreference(historyStore.urlKey, url);
                    getActivity().startActivity(intent);
                }
            }
        }
        );

        historyStore = new PrefsStore(getActivity());

        // Falls back to an empty string when the GCM preferences hold no id, and the check below
        // treats that as unregistered.
        registrationId = getActivity().getSharedPreferences("GCM", Context.MODE_PRIVATE).getString(ApiParams.REGISTRATION_ID_PREF, "");
        ivText = "fedcba9876543210";
        // substring(0, 16) throws StringIndexOutOfBoundsException for a key shorter than 16
        // characters; 16 single-byte characters give the 128-bit key that encrypt and decrypt use.
        aesKey = UrlBuilder.getKey(getActivity()).substring(0, 16);
        ivSpec = new IvParameterSpec(ivText.getBytes());

        // Without a stored id the activity is finished whether or not a token could be requested,
        // so the grid loads only on a launch where an id is already present.
        if (registrationId.equals("") || registrationId == null) {
            if (NetworkUtils.isConnected(getActivity())) {
                String refreshedToken = FirebaseInstanceId.a().d();
                UrlBuilder.saveToken(getActivity(), refreshedToken);
            } else {
                Toast.makeText(getActivity(), "Please Connect Internet", Toast.LENGTH_SHORT).show();
            }
            getActivity().finish();
        } else {
            loadData();
        }

        return view;
    }

    /**
     * Offline, the first cached row is used whatever its date; online, it is reused only while
     * isExpired returns false, and otherwise the server is asked again.
     */
    private void loadData() {
        if (!NetworkUtils.isConnected(getActivity())) {
            List<AppInfo> infoList = database.getDataList();
            if (infoList != null && infoList.size() > 0) {

                AppInfo info = infoList.get(0);
                decryptAndParse(info.getData());
            } else {
                Toast.makeText(getActivity(), "Please Connect Internet", Toast.LENGTH_SHORT).show();
            }
        } else {
            getCurrentDate();
            prefs = getActivity().getSharedPreferences("GCM", Context.MODE_PRIVATE);
            List<AppInfo> infoList = database.getDataList();
            AppInfo info = null;
            if (infoList != null && infoList.size() > 0) {
                info = infoList.get(0);
            }
            if (info == null || isExpired(info.getDate())) {
                //Data is expired
                fetchData(registrationId);
            } else {
                //Getting Data from DataBase
                decryptAndParse(info.getData());
            }
        }
    }

    /**
     * Expects an object with responseState.error and a responseData array of entries with key,
     * value and image; key becomes the title and value the link. The adapter is rebuilt even when
     * error is not false, showing whatever items already held. A missing field throws
     * JSONException, which stops the loop and skips binding for this call.
     */
    private void handleResponse(JSONObject response) {

        // Parsing Response Array
        try {
            // Success needs the error field to read as the text false; any other value adds no
            // items.
            boolean success = response.getJSONObject("responseState").getString("error").equals("false");

            if (success) {
                JSONArray jsonArray = response.getJSONArray("responseData");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject obj = jsonArray.getJSONObject(i);
                    String title = obj.getString("key");
                    String link = obj.getString("value");
                    String image = obj.getString("image");

                    AppInfo model = new AppInfo();
                    model.setTitle(title);
                    model.setLink(link);
                    model.setImage(image);
                    items.add(model);
                }
            }
            adapter = new AppListAdapter(getActivity(), items);
            gridView.setAdapter(adapter);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private String getCurrentDate() {
        Calendar c = Calendar.getInstance();
        System.out.println("Current time => " + c.getTime());
        // Produces today's date in the dateFormat pattern; the same string is stored with each
        // cache row and compared in isExpired.
        return dateFormat.format(c.getTime());
    }

    /**
     * If decryption fails, the string stays empty, new JSONObject fails on it, and the caught
     * JSONException leaves the grid unchanged.
     */
    private void decryptAndParse(String jsonString) {
        byte[] jsonBytes = jsonString.getBytes();
        String decryptedJsonString = "";
        try {
            decryptedJsonString = decrypt(jsonBytes);
        } catch (GeneralSecurityException e1) {
            e1.printStackTrace();
        }

        try {
            JSONObject response = new JSONObject(decryptedJsonString);
            handleResponse(response);
        } catch (JSONException e) {

            e.printStackTrace();
        }
    }

    /**
     * Returns true when the stored date cannot be parsed or lies before today, so a row written
     * yesterday is refetched, while one written today compares equal and is kept; a future stamp
     * also counts as fresh.
     */
    private boolean isExpired(String date) {
        Date d1 = null;
        try {
            d1 = dateFormat.parse(date);
        } catch (ParseException e1) {
            e1.printStackTrace();
            return true;
        }
        Date d2 = null;
        try {
            d2 = dateFormat.parse(getCurrentDate());
        } catch (ParseException e) {
            e.printStackTrace();
        }


        try {
            // A compareTo result below zero means d1 is earlier; if today's date had failed to
            // parse, d2 would be null, the NullPointerException would be caught and the row would
            // count as fresh.
            if (d1.compareTo(d2) < 0) {
                System.out.println("strCurrentDate is Greater than strDate");
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    private void fetchData(String registrationId) {
        progressBar.setVisibility(View.VISIBLE);
        RequestFactory.createJsonRequest(UrlBuilder.buildUrl("/getdata"))
                .addHeader(ApiParams.HEADER_KEY, "" + ApiParams.HEADER_VALUE)
                .addHeader(ApiParams.EXTRA_HEADER_KEY, "" + ApiParams.EXTRA_HEADER_VALUE)
                .addBodyParameter(ApiParams.REGISTRATION_ID_PARAM, registrationId)

                .setPriority(Priority.MEDIUM)
                .build().getAsJsonObject(new ResponseListener() {
            @Override
            public void onResponse(JSONObject response) {

                // The cache holds the Base64 ciphertext of the raw response text, not the parsed
                // items.
                String str = encrypt(response.toString());

                progressBar.setVisibility(View.GONE);
                List<AppInfo> infoList = database.getDataList();
                AppInfo info = null;
                // When a row exists it is updated rather than a new one inserted, so the index-0
                // read in loadData always gets the newest response.
                if (infoList != null && infoList.size() > 0) {
                    info = infoList.get(0);
                }
                if (info != null) {
                    database.updateData(info.getId(), getCurrentDate(), str);
                } else {
                    database.insertData(getCurrentDate(), str);
                }
                handleResponse(response);
            }

            @Override
            public void onError(ApiError error) {
                // Errors only hide the spinner; no cached row is shown on this path.
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * AES in ECB mode with PKCS5 padding, then Base64 with DEFAULT flags, which inserts line
     * breaks; trim drops the trailing one. Any failure is printed and null is returned.
     */
    public String encrypt(String text) {
        try {
            SecretKeySpec secretKey = new SecretKeySpec(aesKey.getBytes(), "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, secretKey);
            return new String(Base64.encode(cipher.doFinal(text.getBytes()), Base64.DEFAULT)).trim();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    public String decrypt(byte[] message) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        SecretKeySpec secretKey = new SecretKeySpec(aesKey.getBytes(), "AES");
        // NoPadding needs the decoded input to be a multiple of 16 bytes, which the PKCS5 output
        // of encrypt is. The pad bytes left at the end have values 1 to 16, all at or below the
        // space character, so the trim on the result removes them.
        Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, secretKey);
        byte[] decodedMessage = Base64.decode(message, Base64.DEFAULT);
        return new String(cipher.doFinal(decodedMessage)).trim();
    }
}
