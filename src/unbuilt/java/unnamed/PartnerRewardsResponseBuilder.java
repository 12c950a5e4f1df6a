/*
 * Parses a JSON response into reward cards appended to the list that programs holds. parseJson
 * reads the content object, then its programs array. For each element it fills a card from string,
 * int and boolean fields, plus a key-to-value map built by parseExtras from an optional extras
 * array. A missing content object or programs array leaves the list unchanged, and nothing here
 * clears the list before adding.
 */
package unnamed;

import androidx.annotation.NonNull;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds a list of PartnerRewards
 */
@StabilityInferred(parameters = 0)
@SourceDebugExtension("SMAP\nPartnerRewardsResponseBuilder.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PartnerRewardsResponseBuilder.kt\ncom/brabelio/model/services/tars/responsebuilders/PartnerRewardsResponseBuilder\n+ 2 JsonExtension.kt\ncom/brabelio/model/core/extension/JsonExtensionKt\n*L\n1#1,53:1\n20#2,6:54\n20#2,6:60\n*S KotlinDebug\n*F\n+ 1 PartnerRewardsResponseBuilder.kt\ncom/brabelio/model/services/tars/responsebuilders/PartnerRewardsResponseBuilder\n*L\n29#1:54,6\n48#1:60,6\n*E\n")
public final class PartnerRewardsResponseBuilder extends BaseResponseBuilder<ObservableValue<List<RewardCard>>> {
    public static final int STABLE = 8;

    @NonNull
    public final ObservableValue<List<RewardCard>> programs = new ObservableValue<>(new ArrayList<>());

    @Override
    public void parseJson(@NonNull JSONObject jsonObject) throws JSONException {
        Intrinsics.p(jsonObject, "jsonObject");

        // optJSONObject gives null when the key is absent or not an object, so a response without
        // content is ignored instead of failing.
        JSONObject content = jsonObject.optJSONObject("content");
        if (content == null) {
            return;
        }
        JSONArray jsonPrograms = content.optJSONArray("programs");
        if (jsonPrograms == null) {
            return;
        }

        if (jsonPrograms.length() > 0) {
            for (int i : JsonArrayRanges.indices(jsonPrograms)) {
                // getJSONObject throws JSONException when an element is not an object, which ends
                // the parse; cards added before that stay in the list.
                JSONObject item = jsonPrograms.getJSONObject(i);
                Intrinsics.o(item, "getJSONObject(...)");
                List<RewardCard> rewardsList = getPrograms().getValue();
                // If the observable holds null, every element is skipped and nothing is added.
                if (rewardsList != null) {
                    RewardCard reward = new RewardCard(null, null, 3, null);

                    // optString gives an empty string for a missing key, so absent text fields are
                    // stored as empty strings rather than null.
                    String chainCode = item.optString("chain_code");
                    Intrinsics.o(chainCode, "optString(...)");
                    reward.setChainCode(chainCode);

                    String chainName = item.optString("chain_name");
                    Intrinsics.o(chainName, "optString(...)");
                    reward.setChainName(chainName);

                    String programName = item.optString("program_name");
                    Intrinsics.o(programName, "optString(...)");
                    reward.setProgramName(programName);

                    String imageUrl = item.optString("image_url");
                    Intrinsics.o(imageUrl, "optString(...)");
                    reward.setImageUrl(imageUrl);

                    String validationRegex = item.optString("validation_regex");
                    Intrinsics.o(validationRegex, "optString(...)");
                    reward.setValidationRegex(validationRegex);

                    // optInt and optBoolean fall back to 0 and false when the key is missing or
                    // cannot be converted.
                    reward.setDisplayOrder(item.optInt("display_order"));
                    reward.setLoyaltyByAlternateId(item.optBoolean("loyalty_by_alternate_id"));

                    // The extras map is set only when the key holds an array; otherwise the card
                    // keeps whatever extras its constructor gave it.
                    if(item.optJSONArray("extras") != null) {
                        JSONArray extrasArray = item.getJSONArray("extras");
                        Intrinsics.o(extrasArray, "getJSONArray(...)");
                        reward.setExtras(parseExtras(extrasArray));
                    }

                    rewardsList.add(reward);
                }
            }
        }
    }

    @Override
    @NonNull
    public ObservableValue<List<RewardCard>> getPrograms() {
        return programs;
    }

    /**
     * Turns an array of key/value objects into a map. Example: two elements with key "a" and
     * values "1" then "2" give the map a=2, because a later duplicate key overwrites the earlier
     * one. A null or empty array gives an empty map.
     */
    public final HashMap<String, String> parseExtras(JSONArray jsonExtras) throws JSONException {
        HashMap<String, String> returnMap= new HashMap<>();
        if (jsonExtras != null && jsonExtras.length() > 0) {
            for (int i : JsonArrayRanges.indices(jsonExtras)) {
                JSONObject item = jsonExtras.getJSONObject(i);
                Intrinsics.o(item, "getJSONObject(...)");
                String key = item.optString("key");
                Intrinsics.o(key, "optString(...)");

                String value = item.optString("value");
                Intrinsics.o(value, "optString(...)");

                returnMap.put(key, value);
            }
        }
        return returnMap;
    }
}
