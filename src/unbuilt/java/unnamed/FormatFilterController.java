/*
 * Holds a map from group id to FilmFormat groups, parsed once at construction from a JSON document
 * that has a formats array and a format_groups array, and answers lookups against that map.
 * parseGroupMap calls parseFormats to read every format option, then parseFormatGroups to resolve
 * each group's format id strings against those options. Callers can list all groups, look groups
 * up by id, match free-text filter values to groups by format id, or collect the distinct formats
 * of given groups through formatCodeSwitch. Parse errors are logged, and whatever was read before
 * them is kept.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;
import org.json.JSONArray;
import org.json.JSONObject;

@StabilityInferred(parameters = 0)
@SourceDebugExtension("SMAP\nFormatFilterController.kt\nKotlin\n*S Kotlin\n*F\n+ 1 FormatFilterController.kt\ncom/brabelio/controllers/FormatFilterController\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 JsonExtension.kt\ncom/brabelio/model/core/extension/JsonExtensionKt\n*L\n1#1,316:1\n288#2,2:317\n1855#2,2:319\n288#2,2:330\n20#3,6:321\n36#3,3:327\n41#3:332\n*S KotlinDebug\n*F\n+ 1 FormatFilterController.kt\ncom/brabelio/controllers/FormatFilterController\n*L\n61#1:317,2\n105#1:319,2\n149#1:330,2\n119#1:321,6\n148#1:327,3\n148#1:332\n*E\n")
public final class FormatFilterController {

	public static final int $stable = 8;

	@NotNull
	public final FormatCodeSwitch formatCodeSwitch;

	/**
	 * Keyed by group_id. A later group with the same id replaces an earlier one, and all groups
	 * without a group_id share the empty-string key.
	 */
	@NotNull
	public HashMap<String, FilmFormat> groupsById;

	@Inject
	public FormatFilterController(@NotNull ValuesStore values, @NotNull FormatCodeSwitch formatCodeSwitch) {
		HashMap<String, FilmFormat> groups;
		Intrinsics.checkNotNullParameter(values, "values");
		Intrinsics.checkNotNullParameter(formatCodeSwitch, "formatCodeSwitch");
		this.formatCodeSwitch = formatCodeSwitch;
		// Falls back to the bundled format groups when no configured JSON is available.
		if (StringUtils.isNotEmpty(values.getFormatFilterGroupJson())) {
			// If the configured JSON is non-empty but cannot be parsed, this yields an empty map
			// and the fallback below is not tried.
			groups = this.parseGroupMap(values.getFormatFilterGroupJson());
		} else {
			// With the fallback document the map holds six groups. Groups can share format ids, so
			// imax3d appears under both the imax group and the 3d group.
			groups = this.parseGroupMap("{\n    \"format_groups\": [\n        {\n            \"display_string\": \"Dolby\",\n            \"format_ids\": [\n                \"dolby\"\n            ],\n            \"display_order\": \"0\",\n            \"group_id\": \"dolby\",\n            \"image_url\": \"\"\n        },\n        {\n            \"display_string\": \"IMAX\",\n            \"format_ids\": [\n                \"imax\",\n                \"hfrimax\",\n                \"imax3d\",\n                \"hfrimax3d\"\n            ],\n            \"display_order\": \"4\",\n            \"group_id\": \"imax\",\n            \"image_url\": \"\"\n        },\n        {\n            \"display_string\": \"3D\",\n            \"format_ids\": [\n                \"real3d\",\n                \"reald3d\",\n                \"digital3d\",\n                \"imax3d\",\n                \"hfr3d\",\n                \"hfrimax3d\"\n            ],\n            \"display_order\": \"3\",\n            \"group_id\": \"3d\",\n            \"image_url\": \"\"\n        },\n        {\n            \"display_string\": \"Standard\",\n            \"format_ids\": [\n                \"35mm\",\n                \"standard\"\n            ],\n            \"display_order\": \"5\",\n            \"group_id\": \"35mm\",\n            \"image_url\": \"\"\n        },\n        {\n            \"display_string\": \"70MM\",\n            \"format_ids\": [\n                \"70mm\"\n            ],\n            \"display_order\": \"1\",\n            \"group_id\": \"70mm\",\n            \"image_url\": \"\"\n        },\n        {\n            \"display_string\": \"High Frame Rate\",\n            \"format_ids\": [\n                \"hfr\",\n                \"hfrimax\",\n                \"hfr3d\",\n                \"hfrimax3d\"\n            ],\n            \"display_order\": \"2\",\n            \"group_id\": \"hfr\",\n            \"image_url\": \"\"\n        }\n    ],\n    \"formats\": [\n        {\n            \"display_string\": \"Dolby\",\n            \"format_id\": \"dolby\",\n            \"image_url\": \"\"\n        },\n        {\n            \"display_string\": \"IMAX\",\n            \"format_id\": \"imax\",\n            \"image_url\": \"\"\n        },\n        {\n            \"display_string\": \"High Frame Rate IMAX\",\n            \"format_id\": \"hfrimax\",\n            \"image_url\": \"\"\n        },\n        {\n            \"display_string\": \"IMAX 3D\",\n            \"format_id\": \"imax3d\",\n            \"image_url\": \"\"\n        },\n        {\n            \"display_string\": \"High Frame Rate IMAX 3D\",\n            \"format_id\": \"hfrimax3d\",\n            \"image_url\": \"\"\n        },\n        {\n            \"display_string\": \"Real 3D\",\n            \"format_id\": \"real3d\",\n            \"image_url\": \"\"\n        },\n        {\n            \"display_string\": \"RealD 3D\",\n            \"format_id\": \"reald3d\",\n            \"image_url\": \"\"\n        },\n        {\n            \"display_string\": \"3D\",\n            \"format_id\": \"digital3d\",\n            \"image_url\": \"\"\n        },\n        {\n            \"display_string\": \"High Frame Rate 3D\",\n            \"format_id\": \"hfr3d\",\n            \"image_url\": \"\"\n        },\n        {\n            \"display_string\": \"Standard\",\n            \"format_id\": \"35mm\",\n            \"image_url\": \"\"\n        },\n        {\n            \"display_string\": \"Standard\",\n            \"format_id\": \"standard\",\n            \"image_url\": \"\"\n        },\n        {\n            \"display_string\": \"70MM\",\n            \"format_id\": \"70mm\",\n            \"image_url\": \"\"\n        },\n        {\n            \"display_string\": \"High Frame Rate\",\n            \"format_id\": \"hfr\",\n            \"image_url\": \"\"\n        }]}");
		}

		this.groupsById = groups;
	}

	@NotNull
	public final ArrayList<FilmFormat> getGroups() {
		// A new list is built on each call, so adding to or removing from it leaves groupsById
		// unchanged. Its order follows HashMap iteration, not display_order.
		ArrayList<FilmFormat> groups = new ArrayList<>();
		groups.addAll(this.groupsById.values());
		return groups;
	}

	@NotNull
	public final List<FormatOption> collectFormatFilters(@NotNull final List<FilmFormat> groups) {
		Intrinsics.checkNotNullParameter(groups, "groups");
		// The supplier handed to resolveFormats gathers the formats of the given groups in
		// first-seen order. Whether and how that supplier is used is up to formatCodeSwitch.
		return this.formatCodeSwitch.resolveFormats(groups, new Function0<List<? extends FormatOption>>() {
			@Override
			@NotNull
			public final List<FormatOption> invoke() {
				ArrayList<FormatOption> formatObjects = new ArrayList<>();
				if (groups.isEmpty()) {
					return formatObjects;
				} else {
					Iterator<FilmFormat> groupIterator = groups.iterator();

					while(groupIterator.hasNext()) {
						FilmFormat group = groupIterator.next();

						for (final FormatOption formatFilter : group.getFormats()) {
							// The predicate matches by formatId rather than by object identity, so
							// two FormatOption objects with the same id count as the same format.
							CollectionUtils.addIfAbsent(formatObjects, formatFilter, new Function1<FormatOption, Boolean>() {
								@Override
								@NotNull
								public final Boolean invoke(@NotNull FormatOption value) {
									Intrinsics.checkNotNullParameter(value, "it");
									return Intrinsics.areEqual(value.getFormatId(), formatFilter.getFormatId());
								}
							});
						}
					}

					return formatObjects;
				}
			}
		});
	}

	@NotNull
	public final ArrayList<FilmFormat> matchFilterValues(@NotNull List<String> filterValues) {
		Intrinsics.checkNotNullParameter(filterValues, "filterValues");
		ArrayList<FilmFormat> groupMatchList = new ArrayList<>();
		if (filterValues.isEmpty()) {
			return groupMatchList;
		} else {
			for (String filterValue : filterValues) {
				Locale locale = Locale.US;
				Intrinsics.checkNotNullExpressionValue(locale, "US");
				// Locale.US keeps lowercasing independent of the default locale. Removing spaces
				// then lets display-style input match ids: for example, 'IMAX 3D' becomes imax3d,
				// which in the fallback data matches format ids in both the imax group and the 3d
				// group.
				String lowerCaseValue = filterValue.toLowerCase(locale);
				Intrinsics.checkNotNullExpressionValue(lowerCaseValue, "toLowerCase(...)");
				String hfrLCase = StringReplacements.replace(lowerCaseValue, " ", "", false, 4, null);

				for (Map.Entry<String, FilmFormat> entry : this.groupsById.entrySet()) {
					for (FormatOption opt : entry.getValue().getFormats()) {
						// A value that matches no format id adds nothing. A value that matches
						// formats in several groups adds each of those groups.
						if (Intrinsics.areEqual(hfrLCase, opt.getFormatId()) && !groupMatchList.contains(entry.getValue())) {
							// A copy is added, not the instance stored in groupsById.
							groupMatchList.add(FilmFormat.copy$default(entry.getValue(), null, null, null, false, 0, null, 63, null));
						}
					}
				}
			}

			return groupMatchList;
		}
	}

	@NotNull
	public final List<FilmFormat> findGroupsByIds(@NotNull List<String> groupIds) {
		Intrinsics.checkNotNullParameter(groupIds, "groupIds");
		ArrayList<FilmFormat> groupMatchList = new ArrayList<>();
		if (groupIds.isEmpty()) {
			return groupMatchList;
		} else {
			// Result order follows groupIds. Ids missing from groupsById are skipped, and a
			// repeated id adds its group only once; for example, [imax, 3d, imax, x] gives imax,
			// then 3d.
			for (String groupId : groupIds) {
				boolean containsKey = this.groupsById.containsKey(groupId);
				FilmFormat existing = null;
				FilmFormat group;
				if (containsKey) {
					group = this.groupsById.get(groupId);
				} else {
					group = null;
				}

				if (group != null) {
					// Duplicates are detected by groupId, not by equality of the group objects.
					Iterator<FilmFormat> iterator = groupMatchList.iterator();

					while(iterator.hasNext()) {
						FilmFormat candidate = iterator.next();
						if (Intrinsics.areEqual(candidate.getGroupId(), group.getGroupId())) {
							existing = candidate;
							break;
						}
					}

					if (existing == null) {
						groupMatchList.add(FilmFormat.copy$default(group, null, null, null, false, 0, null, 63, null));
					}
				}
			}

			return groupMatchList;
		}
	}

	/**
	 * Reads the formats array into FormatOption values in array order, with a missing
	 * display_string or format_id becoming an empty string. A missing formats key throws inside
	 * the try and leaves the result empty. An element that is not an object stops the loop, and
	 * the options read before it are kept.
	 */
	public final List<FormatOption> parseFormats(JSONObject rootObject) {
		ArrayList<FormatOption> options = new ArrayList<>();

		try {
			JSONArray formatArray = rootObject.getJSONArray("formats");
			if (formatArray != null && formatArray.length() > 0) {
				// The loop runs from the first index through the last inclusive, and checks for
				// the last index before incrementing.
				IntRange indices = JsonArrayRanges.indices(formatArray);
				int index = indices.getFirst();
				int last = indices.getLast();
				if (index <= last) {
					while(true) {
						JSONObject formatObj = formatArray.getJSONObject(index);
						Intrinsics.checkNotNullExpressionValue(formatObj, "getJSONObject(...)");
						String displayString = formatObj.optString("display_string", "");
						Intrinsics.checkNotNullExpressionValue(displayString, "optString(...)");
						String formatId = formatObj.optString("format_id", "");
						Intrinsics.checkNotNullExpressionValue(formatId, "optString(...)");
						options.add(new FormatOption(displayString, formatId));
						if (index == last) {
							break;
						}

						++index;
					}
				}
			}
		} catch (Exception e) {
			AppLogger.Companion.getInstance().error("FormatFilterController", e.getMessage());
		}

		return options;
	}

	/**
	 * Builds one FilmFormat per format_groups entry, replacing each format id string with the
	 * first option in formats that has that id. Ids with no matching option are dropped, so a
	 * group listing dolby and xyz keeps only dolby. Groups read before an error stay in the
	 * result.
	 */
	public final List<FilmFormat> parseFormatGroups(JSONObject rootObject, final List<FormatOption> formats) {
		ArrayList<FilmFormat> filters = new ArrayList<>();

		try {
			JSONArray groupArray = rootObject.getJSONArray("format_groups");
			// One holder is reused for every id. Resetting it to null before each lookup stops an
			// earlier match from being added for an id that has no match.
			final Ref.ObjectRef<FormatOption> matchedOption = new Ref.ObjectRef<>();
			int groupCount = groupArray.length();

			for(int groupIndex = 0; groupIndex < groupCount; ++groupIndex) {
				JSONObject group = groupArray.getJSONObject(groupIndex);
				Intrinsics.checkNotNullExpressionValue(group, "getJSONObject(...)");
				ArrayList<FormatOption> formatIds = new ArrayList<>();
				// format_ids is required: a group without it throws, which ends parsing of that
				// group and of every later one.
				JSONArray formatIdArray = group.getJSONArray("format_ids");
				Intrinsics.checkNotNullExpressionValue(formatIdArray, "getJSONArray(...)");
				if (formatIdArray.length() > 0) {
					IntRange indices = JsonArrayRanges.indices(formatIdArray);
					int index = indices.getFirst();
					int last = indices.getLast();
					if (index <= last) {
						while(true) {
							final String formatIdCode = formatIdArray.optString(index);
							Intrinsics.checkNotNullExpressionValue(formatIdCode, "optString(...)");
							matchedOption.element = null;

							for (FormatOption option : formats) {
								if (Intrinsics.areEqual(option.getFormatId(), formatIdCode)) {
									matchedOption.element = option;
									break;
								}
							}

							if (matchedOption.element != null) {
								FormatOption matched = matchedOption.element;
								Intrinsics.checkNotNull(matched);
								formatIds.add(matched);
							}

							if (index == last) {
								break;
							}

							++index;
						}
					}
				}

				String displayString = group.optString("display_string");
				Intrinsics.checkNotNullExpressionValue(displayString, "optString(...)");
				String groupId = group.optString("group_id");
				Intrinsics.checkNotNullExpressionValue(groupId, "optString(...)");
				// optInt also accepts numeric strings, so the fallback's "4" gives 4. A missing or
				// non-numeric value gives -1.
				int displayOrder = group.optInt("display_order", -1);
				String imageUrl = group.optString("image_url");
				Intrinsics.checkNotNullExpressionValue(imageUrl, "optString(...)");
				filters.add(new FilmFormat(displayString, groupId, formatIds, false, displayOrder, imageUrl));
			}
		} catch (Exception e) {
			AppLogger.Companion.getInstance().error("FormatFilterController", e.getMessage());
		}

		return filters;
	}

	/**
	 * Parses the text once and feeds the same root object to both passes, because groups refer to
	 * formats by id. Invalid JSON leaves the map empty.
	 */
	public final HashMap<String, FilmFormat> parseGroupMap(String jsonString) {
		HashMap<String, FilmFormat> map = new HashMap<>();

		try {
			JSONObject rootObject = new JSONObject(jsonString);
			List<FormatOption> formats = this.parseFormats(rootObject);
			List<FilmFormat> groups = this.parseFormatGroups(rootObject, formats);

			for (FilmFormat group : groups) {
				map.put(group.getGroupId(), group);
			}
		} catch (Exception e) {
			AppLogger.Companion.getInstance().error("FormatFilterController", e.getMessage());
		}

		return map;
	}
}
