// Stands in for the Google sign-in SDK's profile of the signed-in Google user (the SDK's service is
// not rebuilt; Maven Central serves no class of this name): the names and picture it was made with.
package unnamed;

public class GoogleAccount {
    private final String firstName;
    private final String lastName;
    private final String imageUrl;

    public GoogleAccount(String firstName, String lastName, String imageUrl) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.imageUrl = imageUrl;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    /** The user's profile picture. */
    public String getImageUrl() {
        return imageUrl;
    }
}
