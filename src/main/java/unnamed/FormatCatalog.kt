/*
 * Defines the JSON key names for a catalogue of formats and format groups, together with a bundled
 * default catalogue written with those same keys. A format pairs a format ID with display text and
 * an image URL. A group names a set of format IDs and adds its own group ID, display text, image
 * URL and display order. The key constants and SAMPLE_JSON have to be changed together, because
 * the sample spells out the key strings literally rather than referring to the constants.
 */
package unnamed

/**
 * JSON keys and the bundled default catalogue of formats and format groups.
 */
class FormatCatalog {
    /**
     * Formats and groups use the same key string display_string, so DISPLAY_STRING_KEY and
     * GROUP_DISPLAY_STRING_KEY hold equal values. SAMPLE_JSON has six groups and thirteen formats.
     * Every format ID listed in a group also appears in the formats list, and one ID may belong to
     * several groups; for example, hfrimax3d is in IMAX, 3D and High Frame Rate. display_order is
     * a quoted string, not a number, and its values 0 to 5 differ from list order: Dolby 0, 70MM
     * 1, High Frame Rate 2, 3D 3, IMAX 4, Standard 5.
     */
    companion object {
        // Key of the list of formats
        const val FORMATS_KEY : String = "formats"
        // Key of a format's display text
        const val DISPLAY_STRING_KEY : String = "display_string"
        // Key of a format's ID
        const val FORMAT_ID_KEY : String = "format_id"
        // Key of the list of format groups
        const val FORMAT_GROUPS_KEY : String = "format_groups"
        // Key of the format IDs that belong to a group
        const val FORMAT_IDS_KEY : String = "format_ids"
        // Key of a format group's display text
        const val GROUP_DISPLAY_STRING_KEY : String = "display_string"
        // Key of a format group's ID
        const val GROUP_ID_KEY : String = "group_id"
        // Key of an image URL
        const val IMAGE_URL_KEY : String = "image_url"
        // Key of a format group's relative display order
        const val DISPLAY_ORDER_KEY : String = "display_order"

            // Default catalogue of format groups and formats
            const val SAMPLE_JSON: String = "{\n" +
                    "    \"format_groups\": [\n" +
                    "        {\n" +
                    "            \"display_string\": \"Dolby\",\n" +
                    "            \"format_ids\": [\n" +
                    "                \"dolby\"\n" +
                    "            ],\n" +
                    "            \"display_order\": \"0\",\n" +
                    "            \"group_id\": \"dolby\",\n" +
                    "            \"image_url\": \"\"\n" +
                    "        },\n" +
                    "        {\n" +
                    "            \"display_string\": \"IMAX\",\n" +
                    "            \"format_ids\": [\n" +
                    "                \"imax\",\n" +
                    "                \"hfrimax\",\n" +
                    "                \"imax3d\",\n" +
                    "                \"hfrimax3d\"\n" +
                    "            ],\n" +
                    "            \"display_order\": \"4\",\n" +
                    "            \"group_id\": \"imax\",\n" +
                    "            \"image_url\": \"\"\n" +
                    "        },\n" +
                    "        {\n" +
                    "            \"display_string\": \"3D\",\n" +
                    "            \"format_ids\": [\n" +
                    "                \"real3d\",\n" +
                    "                \"reald3d\",\n" +
                    "                \"digital3d\",\n" +
                    "                \"imax3d\",\n" +
                    "                \"hfr3d\",\n" +
                    "                \"hfrimax3d\"\n" +
                    "            ],\n" +
                    "            \"display_order\": \"3\",\n" +
                    "            \"group_id\": \"3d\",\n" +
                    "            \"image_url\": \"\"\n" +
                    "        },\n" +
                    "        {\n" +
                    "            \"display_string\": \"Standard\",\n" +
                    "            \"format_ids\": [\n" +
                    "                \"35mm\",\n" +
                    "                \"standard\"\n" +
                    "            ],\n" +
                    "            \"display_order\": \"5\",\n" +
                    "            \"group_id\": \"35mm\",\n" +
                    "            \"image_url\": \"\"\n" +
                    "        },\n" +
                    "        {\n" +
                    "            \"display_string\": \"70MM\",\n" +
                    "            \"format_ids\": [\n" +
                    "                \"70mm\"\n" +
                    "            ],\n" +
                    "            \"display_order\": \"1\",\n" +
                    "            \"group_id\": \"70mm\",\n" +
                    "            \"image_url\": \"\"\n" +
                    "        },\n" +
                    "        {\n" +
                    "            \"display_string\": \"High Frame Rate\",\n" +
                    "            \"format_ids\": [\n" +
                    "                \"hfr\",\n" +
                    "                \"hfrimax\",\n" +
                    "                \"hfr3d\",\n" +
                    "                \"hfrimax3d\"\n" +
                    "            ],\n" +
                    "            \"display_order\": \"2\",\n" +
                    "            \"group_id\": \"hfr\",\n" +
                    "            \"image_url\": \"\"\n" +
                    "        }\n" +
                    "    ],\n" +
                    "    \"formats\": [\n" +
                    "        {\n" +
                    "            \"display_string\": \"Dolby\",\n" +
                    "            \"format_id\": \"dolby\",\n" +
                    "            \"image_url\": \"\"\n" +
                    "        },\n" +
                    "        {\n" +
                    "            \"display_string\": \"IMAX\",\n" +
                    "            \"format_id\": \"imax\",\n" +
                    "            \"image_url\": \"\"\n" +
                    "        },\n" +
                    "        {\n" +
                    "            \"display_string\": \"High Frame Rate IMAX\",\n" +
                    "            \"format_id\": \"hfrimax\",\n" +
                    "            \"image_url\": \"\"\n" +
                    "        },\n" +
                    "        {\n" +
                    "            \"display_string\": \"IMAX 3D\",\n" +
                    "            \"format_id\": \"imax3d\",\n" +
                    "            \"image_url\": \"\"\n" +
                    "        },\n" +
                    "        {\n" +
                    "            \"display_string\": \"High Frame Rate IMAX 3D\",\n" +
                    "            \"format_id\": \"hfrimax3d\",\n" +
                    "            \"image_url\": \"\"\n" +
                    "        },\n" +
                    "        {\n" +
                    "            \"display_string\": \"Real 3D\",\n" +
                    "            \"format_id\": \"real3d\",\n" +
                    "            \"image_url\": \"\"\n" +
                    "        },\n" +
                    "        {\n" +
                    "            \"display_string\": \"RealD 3D\",\n" +
                    "            \"format_id\": \"reald3d\",\n" +
                    "            \"image_url\": \"\"\n" +
                    "        },\n" +
                    "        {\n" +
                    "            \"display_string\": \"3D\",\n" +
                    "            \"format_id\": \"digital3d\",\n" +
                    "            \"image_url\": \"\"\n" +
                    "        },\n" +
                    "        {\n" +
                    "            \"display_string\": \"High Frame Rate 3D\",\n" +
                    "            \"format_id\": \"hfr3d\",\n" +
                    "            \"image_url\": \"\"\n" +
                    "        },\n" +
                    "        {\n" +
                    "            \"display_string\": \"Standard\",\n" +
                    "            \"format_id\": \"35mm\",\n" +
                    "            \"image_url\": \"\"\n" +
                    "        },\n" +
                    "        {\n" +
                    "            \"display_string\": \"Standard\",\n" +
                    "            \"format_id\": \"standard\",\n" +
                    "            \"image_url\": \"\"\n" +
                    "        },\n" +
                    "        {\n" +
                    "            \"display_string\": \"70MM\",\n" +
                    "            \"format_id\": \"70mm\",\n" +
                    "            \"image_url\": \"\"\n" +
                    "        },\n" +
                    "        {\n" +
                    "            \"display_string\": \"High Frame Rate\",\n" +
                    "            \"format_id\": \"hfr\",\n" +
                    "            \"image_url\": \"\"\n" +
                    "        }]" +
                    "}"
    }
}
