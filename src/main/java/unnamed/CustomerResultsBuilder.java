/*
 * Turns SAX parse events into one CustomerModel. An "account" start tag either records its id or
 * swaps in a network-error model, and an "error" start tag records its id and maps it to an error
 * outcome. The end of "mustupdatepassword" sets a flag from the element text. The current model
 * lives in the field account, which getResult and setResult read and write. Any setResult call
 * replaces the model, so values set on the earlier model are dropped.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import org.xml.sax.Attributes;

@StabilityInferred(parameters = 0)
public final class CustomerResultsBuilder extends ResultsBuilder<CustomerModel> {
    public static final int $stable = 8;
    @NotNull
    public CustomerModel account = new CustomerModel();

    @Override
    public void onEndElement(@Nullable String elName) {
        // Tag names are compared case-sensitively, but the text is lowercased first, so "TRUE" and
        // "true" reach asBoolean identically; false is the fallback.
        if (Intrinsics.areEqual(elName, "mustupdatepassword")) {
            CustomerModel customer = getResult();
            String text = getText();
            // Locale.US keeps lowercasing independent of the device locale, where for example
            // Turkish rules would map "I" to a dotless i.
            Locale US = Locale.US;
            Intrinsics.checkNotNullExpressionValue(US, "US");
            String lowerCase = text.toLowerCase(US);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            customer.setMustUpdatePassword(DefaultValues.asBoolean(lowerCase, false));
        }
    }

    @Override
    public void onStartElement(@Nullable String key, @Nullable Attributes attributes) {
        if (Intrinsics.areEqual(key, "account")) {
            // Missing attributes or a missing id both become "" through the asString fallback.
            String accountId = DefaultValues.asString(attributes != null ? attributes.getValue("id") : null, "");
            // A blank id (empty or whitespace only) is treated as a failed response and replaces
            // the whole model with a network error.
            if (!StringsKt.isBlank(accountId)) {
                // Resets any earlier error type, since a valid account id means success.
                getResult().setSurrogateErrorType(CustomerModel.CustomerErrorType.None);
                getResult().setAccountId(accountId);
                return;
            } else {
                setResult(CustomerModel.Companion.createNetworkError());
                return;
            }
        }
        if (Intrinsics.areEqual(key, "error")) {
            String errorId = DefaultValues.asString(attributes != null ? attributes.getValue("id") : null, "");
            // Error tags without a usable id are ignored and leave the model untouched.
            if (StringsKt.isBlank(errorId)) {
                return;
            }
            // Stored before mapping. The first three codes below keep it on this same model, while
            // the other branches swap in a new model from setResult.
            getResult().setErrorId(errorId);
            handleErrorCode(errorId);
        }
    }

    @Override
    @NotNull
    public CustomerModel getResult() {
        return this.account;
    }

    /**
     * Matching is case-insensitive via US lowercasing; "InvalidAccessToken" becomes
     * "invalidaccesstoken" and sets that error type. The first three cases only change the error
     * type of the current model. The rest replace the model, and any unlisted code falls to the
     * network error.
     */
    public final void handleErrorCode(String error) {
        Locale US = Locale.US;
        Intrinsics.checkNotNullExpressionValue(US, "US");
        String lowerCase = error.toLowerCase(US);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        switch (lowerCase) {
            case "accountnotassociated":
                getResult().setSurrogateErrorType(CustomerModel.CustomerErrorType.AccountNotAssociated);
                break;
            case "accountnotfound":
                getResult().setSurrogateErrorType(CustomerModel.CustomerErrorType.BrabelioIDNotFound);
                break;
            case "invalidaccesstoken":
                getResult().setSurrogateErrorType(CustomerModel.CustomerErrorType.InvalidAccessToken);
                break;
            case "invalidemail":
                setResult(CustomerModel.Companion.createEmailInvalidError());
                break;
            case "passwordinvalid":
                setResult(CustomerModel.Companion.createPasswordInvalidError());
                break;
            default:
                setResult(CustomerModel.Companion.createNetworkError());
                break;
        }
    }

    @Override
    public void setResult(@NotNull CustomerModel customerModel) {
        // Rejects null with an exception, so getResult can promise a non-null model.
        Intrinsics.checkNotNullParameter(customerModel, "<set-?>");
        this.account = customerModel;
    }
}
