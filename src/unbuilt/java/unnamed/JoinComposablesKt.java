/*
 * Builds a registration form as one composable: a scrolling column with heading texts, an optional
 * general error block, name, email and password inputs, terms text and a terms link, a submit
 * button, and a centered row with a clickable text. Field values and error flags are read from
 * JoinState and the button from VideoListUiState. User actions are not applied here; each becomes
 * a JoinEvent sent through the shared UiEventHandler. The only local state is a remembered boolean
 * for password visibility. Four helper composables turn JoinState's error types into display
 * strings, with an empty string when there is nothing to show.
 */
package unnamed;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusDirection;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

@tql("SMAP\nJoinComposables.kt\nKotlin\n*S Kotlin\n*F\n+ 1 JoinComposables.kt\ncom/example/compose/join/JoinComposablesKt\n+ 2 CompositionLocal.kt\nandroidx/compose/runtime/CompositionLocal\n+ 3 Column.kt\nandroidx/compose/foundation/layout/ColumnKt\n+ 4 Layout.kt\nandroidx/compose/ui/layout/LayoutKt\n+ 5 Composables.kt\nandroidx/compose/runtime/ComposablesKt\n+ 6 Composer.kt\nandroidx/compose/runtime/Updater\n+ 7 Composer.kt\nandroidx/compose/runtime/ComposerKt\n+ 8 Row.kt\nandroidx/compose/foundation/layout/RowKt\n+ 9 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 10 SnapshotState.kt\nandroidx/compose/runtime/SnapshotStateKt__SnapshotStateKt\n*L\n1#1,238:1\n74#2:239\n74#3,6:240\n80#3:274\n84#3:330\n79#4,11:246\n79#4,11:292\n92#4:324\n92#4:329\n456#5,8:257\n464#5,3:271\n456#5,8:303\n464#5,3:317\n467#5,3:321\n467#5,3:326\n3737#6,6:265\n3737#6,6:311\n1116#7,6:275\n1116#7,6:281\n88#8,5:287\n93#8:320\n97#8:325\n1#9:331\n81#10:332\n107#10,2:333\n*S KotlinDebug\n*F\n+ 1 JoinComposables.kt\ncom/example/compose/join/JoinComposablesKt\n*L\n49#1:239\n50#1:240,6\n50#1:274\n50#1:330\n50#1:246,11\n183#1:292,11\n183#1:324\n50#1:329\n50#1:257,8\n50#1:271,3\n183#1:303,8\n183#1:317,3\n183#1:321,3\n50#1:326,3\n50#1:265,6\n183#1:311,6\n51#1:275,6\n130#1:281,6\n183#1:287,5\n183#1:320\n183#1:325\n51#1:332\n51#1:333,2\n*E\n")
public final class JoinComposablesKt {
    /**
     * Renders the whole form. The composer group calls in the body must stay balanced: each P
     * opened on the way in is closed by a matching p0, and each node is closed by H, in reverse
     * order near the end. When composer.t() returns a restart scope, JoinForm hands it a lambda
     * that calls JoinForm again with the same captured arguments.
     */
    @gv3
    @ox3(applier = "androidx.compose.ui.UiComposable")
    public static final void JoinForm(@mxf FocusRequester focusRequester, @bsf final JoinState state, @bsf final VideoListUiState uiState, @bsf final UiEventHandler<JoinEvent> uiEvents, @mxf fy3 parentComposer, final int changed, final int defaults) {
        int dirty;
        tdb.p(state, "state");
        tdb.p(uiState, "uiState");
        tdb.p(uiEvents, "uiEvents");
        fy3 composer = parentComposer.p(-175768654);
        final FocusRequester requester;
        // Bit 0 of defaults means the caller left focusRequester out, so a fresh FocusRequester is
        // used. The change bits for that first argument (mask 0xe) are then cleared from dirty.
        // For example, changed 0x3e gives dirty 0x30.
        if ((defaults & 1) != 0) {
            requester = new FocusRequester();
            dirty = changed & ~0xe;
        } else {
            requester = focusRequester;
            dirty = changed;
        }
        // r0 here and q0 at the end are called only when my3.b0() is true, so they always come as
        // a pair around the body.
        if (my3.b0()) {
            my3.r0(-175768654, dirty, -1, "com.example.compose.join.JoinForm (JoinComposables.kt:47)");
        }
        // The focus manager is read once here and captured by the keyboard actions and the submit
        // lambda below.
        final om8 focusManager = composer.w(iz3.j());
        Modifier.Companion companion = Modifier.Companion;
        Modifier scrollModifier = n4k.f(companion, n4k.c(0, composer, 0, 1), false, null, false, 14, null);
        // Scrollable column holding the whole form
        composer.P(-483455358);
        Arrangement arrangement = Arrangement.INSTANCE;
        Arrangement.Vertical top = arrangement.r();
        k30.a_2 alignment = k30.a;
        izd columnPolicy = ColumnKt.b(top, alignment.u(), composer, 0);
        composer.P(-1323940314);
        int compositeKey = qx3.j(composer, 0);
        gz3 localMap = composer.B();
        cy3.a_2 nodeCompanion = cy3.i0;
        Function0<cy3> factory = nodeCompanion.a();
        l99<igl<cy3>, fy3, Integer, Unit> skippableUpdate = ucc.g(scrollModifier);
        // Unless the composer's s() value is a bp0, qx3.n() is called before the node is emitted.
        if (!(composer.s() instanceof bp0)) {
            qx3.n();
        }
        composer.W();
        // When the composer is inserting, a new node is built from factory. Otherwise the existing
        // node is reused, and the updates below only refresh its settings.
        if (composer.m()) {
            composer.a0(factory);
        } else {
            composer.C();
        }
        fy3 updater = lvo.b(composer);
        lvo.j(updater, columnPolicy, nodeCompanion.f());
        lvo.j(updater, localMap, nodeCompanion.h());
        Function2<cy3, Integer, Unit> setCompositeKey = nodeCompanion.b();
        // The composite key is written only on insertion or when the stored value differs from
        // compositeKey, which skips the write on passes where nothing changed.
        if (updater.m() || !tdb.g(updater.Q(), Integer.valueOf(compositeKey))) {
            updater.E(Integer.valueOf(compositeKey));
            updater.x(Integer.valueOf(compositeKey), setCompositeKey);
        }
        skippableUpdate.invoke(igl.a(igl.b(composer)), composer, 0);
        composer.P(2058660585);
        cp3 columnScope = cp3.a;
        composer.P(-1118111465);
        // The slot value is compared with the composer's empty marker. Only on the first pass is a
        // new state holding false created and stored, so later passes get back the same state
        // object.
        Object remembered = composer.Q();
        fy3.a_2 composerCompanion = fy3.a;
        if (remembered == composerCompanion.a()) {
            remembered = kml.l(Boolean.FALSE, null, 2, null);
            composer.E(remembered);
        }
        final k4f<Boolean> mutableState = (k4f) remembered;
        composer.p0();
        ekn theme = ekn.a;
        ufn titleStyle = theme.b(composer, 6).k();
        String title = vgm.d(2131951792, composer, 6);
        k8n.a_2 textAlign = k8n.b;
        int titleAlign = textAlign.a();
        Modifier fillWidth = SizeKt.h(companion, 0.0f, 1, null);
        Dimens dimens = Dimens.INSTANCE;
        ycn.c(title, PaddingKt.o(fillWidth, 0.0f, dimens.getContentSpacing(composer, 6), 0.0f, dimens.getInnerSpacing(composer, 6), 5, null), 0L, 0L, null, null, null, 0L, null, k8n.h(titleAlign), 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65020);
        ufn subtitleStyle = ufn.m(theme.b(composer, 6).r(), theme.a(composer, 6).V(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
        String subtitle = vgm.d(2131951791, composer, 6);
        int subtitleAlign = textAlign.a();
        ycn.c(subtitle, SizeKt.h(companion, 0.0f, 1, null), 0L, 0L, null, null, null, 0L, null, k8n.h(subtitleAlign), 0L, 0, false, 0, 0, null, subtitleStyle, composer, 48, 0, 65020);
        ufn bodyStyle = theme.b(composer, 6).u();
        String intro = vgm.d(2131951784, composer, 6);
        int introAlign = textAlign.f();
        ycn.c(intro, PaddingKt.k(SizeKt.h(companion, 0.0f, 1, null), dimens.getContentSpacing(composer, 6)), 0L, 0L, null, null, null, 0L, null, k8n.h(introAlign), 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65020);
        // The group opens whether or not the error branch runs, so the slots that follow keep the
        // same position in both cases.
        composer.P(-1118110356);
        if (state.hasGeneralError()) {
            // The message and link both come from the helpers below. The link is non-empty only
            // for the IN_USE error type. Activating the error sends Navigate, the same event as
            // the clickable text at the bottom.
            ComposeSurface.GeneralError(messageForGeneralError(state, composer, 8), linkForGeneralError(state, composer, 8), new Function0<Unit>() {
                final UiEventHandler<JoinEvent> $uiEvents;

                {
                    this.$uiEvents = uiEvents;
                }

                @Override
                public Unit invoke() {
                    performAction();
                    return Unit.a;
                }

                public final void performAction() {
                    this.$uiEvents.send(JoinEvent.Navigate.INSTANCE);
                }
            }, composer, 0, 0);
        }
        composer.p0();
        String name = state.getName();
        String nameLabel = vgm.d(2131951785, composer, 6);
        boolean isNameError = state.isNameError();
        String nameError = messageForNameError(state, composer, 8);
        // Only the name field is tied to the requester, so a caller holding that FocusRequester
        // can direct focus to this field.
        Modifier nameModifier = FocusRequesterModifierKt.a(PaddingKt.m(SizeKt.h(companion, 0.0f, 1, null), dimens.getContentSpacing(composer, 6), 0.0f, 2, null), requester);
        // This keyboard action and the one built for email both ask the shared focus manager to
        // move focus in the direction given by FocusDirection.Companion.a().
        qyb nameActions = new qyb(new Function1<pyb, Unit>() {
            final om8 $focusManager;

            {
                this.$focusManager = focusManager;
            }

            @Override
            public Unit invoke(pyb receiver) {
                invoke2(receiver);
                return Unit.a;
            }

            public final void invoke2(@bsf pyb $receiver) {
                tdb.p($receiver, "$this$$receiver");
                this.$focusManager.g(FocusDirection.Companion.a());
            }
        }, null, null, null, null, null, 62, null);
        // Each edit is sent as a NameChanged event carrying the new text. The field shows
        // state.getName(), so the text on screen changes only after the handler updates JoinState.
        FormFields.InputField(name, new Function1<String, Unit>() {
            final UiEventHandler<JoinEvent> $uiEvents;

            {
                this.$uiEvents = uiEvents;
            }

            @Override
            public Unit invoke(String str) {
                invoke2(str);
                return Unit.a;
            }

            public final void invoke2(@bsf String it) {
                tdb.p(it, "it");
                this.$uiEvents.send(new JoinEvent.NameChanged(it));
            }
        }, nameModifier, true, nameLabel, isNameError, nameError, true, nameActions, null, null, null, composer, 12585984, 0, 3584);
        // Places an element sized by contentSpacing between the name and email fields. The same
        // element separates email from password.
        qsl.a(SizeKt.i(companion, dimens.getContentSpacing(composer, 6)), composer, 0);
        String email = state.getEmail();
        String emailLabel = vgm.d(2131951781, composer, 6);
        boolean isEmailError = state.isEmailError();
        String emailError = messageForEmailError(state, composer, 8);
        Modifier emailModifier = PaddingKt.m(SizeKt.h(companion, 0.0f, 1, null), dimens.getContentSpacing(composer, 6), 0.0f, 2, null);
        qyb emailActions = new qyb(new Function1<pyb, Unit>() {
            final om8 $focusManager;

            {
                this.$focusManager = focusManager;
            }

            @Override
            public Unit invoke(pyb receiver) {
                invoke2(receiver);
                return Unit.a;
            }

            public final void invoke2(@bsf pyb $receiver) {
                tdb.p($receiver, "$this$$receiver");
                this.$focusManager.g(FocusDirection.Companion.a());
            }
        }, null, null, null, null, null, 62, null);
        // Email edits follow the same path as name edits, but send EmailChanged events.
        FormFields.InputField(email, new Function1<String, Unit>() {
            final UiEventHandler<JoinEvent> $uiEvents;

            {
                this.$uiEvents = uiEvents;
            }

            @Override
            public Unit invoke(String str) {
                invoke2(str);
                return Unit.a;
            }

            public final void invoke2(@bsf String it) {
                tdb.p(it, "it");
                this.$uiEvents.send(new JoinEvent.EmailChanged(it));
            }
        }, emailModifier, true, emailLabel, isEmailError, emailError, true, emailActions, null, null, null, composer, 12585984, 0, 3584);
        qsl.a(SizeKt.i(companion, dimens.getContentSpacing(composer, 6)), composer, 0);
        // Reads the remembered visibility flag, which the toggle lambda below flips.
        boolean passwordVisible = getStateValue(mutableState);
        String password = state.getPassword();
        String passwordLabel = vgm.d(2131951789, composer, 6);
        boolean isPasswordError = state.isPasswordError();
        // Unlike the name and email fields, the password error text is taken directly from
        // JoinState and not mapped through a helper. A null error is replaced with an empty
        // string.
        String passwordError = state.getPasswordError();
        if (passwordError == null) {
            passwordError = "";
        }
        Modifier passwordModifier = PaddingKt.m(SizeKt.h(companion, 0.0f, 1, null), dimens.getContentSpacing(composer, 6), 0.0f, 2, null);
        Function1<String, Unit> onPasswordChange = new Function1<String, Unit>() {
            final UiEventHandler<JoinEvent> $uiEvents;

            {
                this.$uiEvents = uiEvents;
            }

            @Override
            public Unit invoke(String str) {
                invoke2(str);
                return Unit.a;
            }

            public final void invoke2(@bsf String it) {
                tdb.p(it, "it");
                this.$uiEvents.send(new JoinEvent.PasswordChanged(it));
            }
        };
        // Remembered toggle that flips the password visibility state
        composer.P(-1118108446);
        Object rememberedToggle = composer.Q();
        if (rememberedToggle == composerCompanion.a()) {
            rememberedToggle = new Function0<Unit>() {
                final k4f<Boolean> $isPasswordVisible$delegate;

                {
                    this.$isPasswordVisible$delegate = mutableState;
                }

                @Override
                public Unit invoke() {
                    performAction();
                    return Unit.a;
                }

                public final void performAction() {
                    k4f<Boolean> delegate = this.$isPasswordVisible$delegate;
                    JoinComposablesKt.writeStateValue(delegate, !JoinComposablesKt.readStateValue(delegate));
                }
            };
            composer.E(rememberedToggle);
        }
        Function0 onToggleVisibility = (Function0) rememberedToggle;
        composer.p0();
        // The first four arguments are the visibility flag, the current password, the change
        // callback that sends PasswordChanged, and the visibility toggle.
        FormFields.PasswordField(passwordVisible, password, onPasswordChange, onToggleVisibility, passwordModifier, true, passwordLabel, isPasswordError, passwordError, true, null, composer, 805506048, 0, 1024);
        ufn termsStyle = theme.b(composer, 6).c();
        String terms = state.getTerms();
        int termsAlign = textAlign.f();
        ycn.c(terms, PaddingKt.k(SizeKt.h(companion, 0.0f, 1, null), dimens.getContentSpacing(composer, 6)), 0L, 0L, null, null, null, 0L, null, k8n.h(termsAlign), 0L, 0, false, 0, 0, null, termsStyle, composer, 0, 0, 65020);
        // The terms link shows a fixed string resource and state.getTermsLink(). When clicked, the
        // string passed to the callback is sent as a LinkClicked event.
        FormFields.LinkText(vgm.d(2131952161, composer, 6), state.getTermsLink(), PaddingKt.l(companion, dimens.getContentSpacing(composer, 6), dimens.getInnerSpacing(composer, 6)), theme.b(composer, 6).C(), new Function1<String, Unit>() {
            final UiEventHandler<JoinEvent> $uiEvents;

            {
                this.$uiEvents = uiEvents;
            }

            @Override
            public Unit invoke(String str) {
                invoke2(str);
                return Unit.a;
            }

            public final void invoke2(@bsf String it) {
                tdb.p(it, "it");
                this.$uiEvents.send(new JoinEvent.LinkClicked(it));
            }
        }, composer, 64, 0);
        // The submit lambda first calls om8.i on the focus manager with its default argument and
        // only then sends Submit. The change mask moves bits 7–9 of dirty into bits 1–3 and adds
        // 0xc00. For example, dirty 0x180 becomes 0x6 and then 0xc06.
        ComposeSurface.SubmitButton(uiState, PaddingKt.k(SizeKt.h(companion, 0.0f, 1, null), dimens.getContentSpacing(composer, 6)), new Function0<Unit>() {
            final om8 $focusManager;
            final UiEventHandler<JoinEvent> $uiEvents;

            {
                this.$focusManager = focusManager;
                this.$uiEvents = uiEvents;
            }

            @Override
            public Unit invoke() {
                performAction();
                return Unit.a;
            }

            public final void performAction() {
                om8.i(this.$focusManager, false, 1, null);
                this.$uiEvents.send(JoinEvent.Submit.INSTANCE);
            }
        }, ComposableSingletons.JoinLambdas.getButtonContent(), composer, dirty >> 6 & 0xe | 0xc00, 0);
        // Centered row below the form
        Modifier rowModifier = PaddingKt.m(SizeKt.h(companion, 0.0f, 1, null), 0.0f, dimens.getContentSpacing(composer, 6), 1, null);
        Arrangement.HorizontalOrVertical center = arrangement.f();
        // The row below the form repeats the column's node steps (group, key, node creation or
        // reuse, settings update) with its own policy, locals and modifier.
        composer.P(693286680);
        izd rowPolicy = RowKt.d(center, alignment.w(), composer, 6);
        composer.P(-1323940314);
        int rowKey = qx3.j(composer, 0);
        gz3 rowLocalMap = composer.B();
        Function0<cy3> rowFactory = nodeCompanion.a();
        l99<igl<cy3>, fy3, Integer, Unit> rowSkippableUpdate = ucc.g(rowModifier);
        if (!(composer.s() instanceof bp0)) {
            qx3.n();
        }
        composer.W();
        if (composer.m()) {
            composer.a0(rowFactory);
        } else {
            composer.C();
        }
        fy3 rowUpdater = lvo.b(composer);
        lvo.j(rowUpdater, rowPolicy, nodeCompanion.f());
        lvo.j(rowUpdater, rowLocalMap, nodeCompanion.h());
        Function2<cy3, Integer, Unit> rowSetCompositeKey = nodeCompanion.b();
        if (rowUpdater.m() || !tdb.g(rowUpdater.Q(), Integer.valueOf(rowKey))) {
            rowUpdater.E(Integer.valueOf(rowKey));
            rowUpdater.x(Integer.valueOf(rowKey), rowSetCompositeKey);
        }
        rowSkippableUpdate.invoke(igl.a(igl.b(composer)), composer, 0);
        composer.P(2058660585);
        qoj rowScope = qoj.a;
        Modifier leadingTextModifier = PaddingKt.o(companion, 0.0f, 0.0f, dimens.getInnerSpacing(composer, 6), 0.0f, 11, null);
        ycn.c(vgm.d(2131951779, composer, 6), leadingTextModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, theme.b(composer, 6).c(), composer, 0, 0, 65532);
        // The trailing text is made clickable and sends Navigate. It uses the same string resource
        // that linkForGeneralError returns for IN_USE.
        Modifier clickableModifier = ClickableKt.f(companion, false, null, null, new Function0<Unit>() {
            final UiEventHandler<JoinEvent> $uiEvents;

            {
                this.$uiEvents = uiEvents;
            }

            @Override
            public Unit invoke() {
                performAction();
                return Unit.a;
            }

            public final void performAction() {
                this.$uiEvents.send(JoinEvent.Navigate.INSTANCE);
            }
        }, 7, null);
        ycn.c(vgm.d(2131951790, composer, 6), clickableModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, theme.b(composer, 6).y(), composer, 0, 0, 65532);
        // The closing calls here unwind, in reverse order, the groups and nodes opened for the row
        // and then for the column.
        composer.p0();
        composer.H();
        composer.p0();
        composer.p0();
        composer.p0();
        composer.H();
        composer.p0();
        composer.p0();
        if (my3.b0()) {
            my3.q0();
        }
        // If t() returns null, no restart lambda is registered.
        r1k scope = composer.t();
        if (scope != null) {
            scope.a(new Function2<fy3, Integer, Unit>() {
                final int $$changed;
                final int $$default;
                final FocusRequester $focusRequester;
                final JoinState $state;
                final VideoListUiState $uiState;
                final UiEventHandler<JoinEvent> $uiEvents;

                {
                    this.$focusRequester = requester;
                    this.$state = state;
                    this.$uiState = uiState;
                    this.$uiEvents = uiEvents;
                    this.$$changed = changed;
                    this.$$default = defaults;
                }

                @Override
                public Unit invoke(fy3 composer2, Integer num) {
                    invoke(composer2, num.intValue());
                    return Unit.a;
                }

                public final void invoke(@mxf fy3 composer2, int changedFlags) {
                    // The restart call passes the original changed value with its lowest bit set,
                    // through opi.b, together with the original defaults mask. Passing the same
                    // defaults means a focusRequester left out by the caller is treated as left
                    // out again on that call.
                    JoinComposablesKt.JoinForm(this.$focusRequester, this.$state, this.$uiState, this.$uiEvents, composer2, opi.b(this.$$changed | 1), this.$$default);
                }
            });
        }
    }

    /**
     * Unboxes the held Boolean. A null value would throw when unboxed.
     */
    public static final boolean getStateValue(k4f<Boolean> mutableState) {
        return mutableState.getValue().booleanValue();
    }

    public static final void setStateValue(k4f<Boolean> mutableState, boolean z) {
        mutableState.setValue(Boolean.valueOf(z));
    }

    /**
     * Takes a raw k4f and delegates to getStateValue. The toggle lambda uses this method and
     * writeStateValue to read and write the flag.
     */
    public static final boolean readStateValue(k4f mutableState) {
        return getStateValue(mutableState);
    }

    public static final void writeStateValue(k4f mutableState, boolean z) {
        setStateValue(mutableState, z);
    }

    /**
     * Returns the shared clickable-text resource only when the general error type is IN_USE. For
     * any other type it returns an empty string. The whole body sits inside its own composer
     * group.
     */
    @gv3
    public static final String linkForGeneralError(JoinState state, fy3 composer, int changed) {
        composer.P(131850362);
        if (my3.b0()) {
            my3.r0(131850362, changed, -1, "com.example.compose.join.linkForGeneralError (JoinComposables.kt:232)");
        }
        String link = state.getGeneralErrorType() == JoinState.GeneralErrorType.IN_USE ? vgm.d(2131951790, composer, 6) : "";
        if (my3.b0()) {
            my3.q0();
        }
        composer.p0();
        return link;
    }

    /**
     * Only INVALID and IN_USE map to string resources. Every other type gives an empty string.
     * Each branch opens its own group with a distinct key, and the default branch opens and closes
     * an empty group, so every path keeps the group calls balanced.
     */
    @gv3
    public static final String messageForEmailError(JoinState state, fy3 composer, int changed) {
        String message;
        composer.P(-647017373);
        if (my3.b0()) {
            my3.r0(-647017373, changed, -1, "com.example.compose.join.messageForEmailError (JoinComposables.kt:203)");
        }
        JoinState.EmailErrorType emailErrorType = state.getEmailErrorType();
        switch (emailErrorType) {
            case INVALID:
                composer.P(-1604093653);
                message = vgm.d(2131952088, composer, 6);
                composer.p0();
                break;
            case IN_USE:
                composer.P(-1604093568);
                message = vgm.d(2131952090, composer, 6);
                composer.p0();
                break;
            default:
                composer.P(1812709393);
                composer.p0();
                message = "";
                break;
        }
        if (my3.b0()) {
            my3.q0();
        }
        composer.p0();
        return message;
    }

    /**
     * An explicit general error message from JoinState always wins. Only when it is empty is the
     * error type checked. For example, with an empty message, type IN_USE and an empty detail,
     * IN_USE first tries the detail and then falls back to a fixed resource. UNKNOWN always uses
     * its own resource, and other types give an empty string.
     */
    @gv3
    public static final String messageForGeneralError(JoinState state, fy3 composer, int changed) {
        composer.P(-711589417);
        if (my3.b0()) {
            my3.r0(-711589417, changed, -1, "com.example.compose.join.messageForGeneralError (JoinComposables.kt:221)");
        }
        String generalErrorMessage = state.getGeneralErrorMessage();
        if (generalErrorMessage.length() == 0) {
            JoinState.GeneralErrorType generalErrorType = state.getGeneralErrorType();
            switch (generalErrorType) {
                case IN_USE:
                    composer.P(561510521);
                    generalErrorMessage = state.getGeneralErrorDetail();
                    if (generalErrorMessage.length() == 0) {
                        generalErrorMessage = vgm.d(2131951782, composer, 6);
                    }
                    composer.p0();
                    break;
                case UNKNOWN:
                    composer.P(561510632);
                    generalErrorMessage = vgm.d(2131951783, composer, 6);
                    composer.p0();
                    break;
                default:
                    composer.P(226962702);
                    composer.p0();
                    generalErrorMessage = "";
                    break;
            }
        }
        if (my3.b0()) {
            my3.q0();
        }
        composer.p0();
        return generalErrorMessage;
    }

    /**
     * Follows the same pattern as the email mapping, for the name error types. INVALID and EMPTY
     * each select their own resource, and every other type gives an empty string, which the name
     * field receives as its error text.
     */
    @gv3
    public static final String messageForNameError(JoinState state, fy3 composer, int changed) {
        String message;
        composer.P(1338148486);
        if (my3.b0()) {
            my3.r0(1338148486, changed, -1, "com.example.compose.join.messageForNameError (JoinComposables.kt:212)");
        }
        JoinState.NameErrorType nameErrorType = state.getNameErrorType();
        switch (nameErrorType) {
            case INVALID:
                composer.P(1520989967);
                message = vgm.d(2131951786, composer, 6);
                composer.p0();
                break;
            case EMPTY:
                composer.P(1520990057);
                message = vgm.d(2131952100, composer, 6);
                composer.p0();
                break;
            default:
                composer.P(-93946412);
                composer.p0();
                message = "";
                break;
        }
        if (my3.b0()) {
            my3.q0();
        }
        composer.p0();
        return message;
    }
}
