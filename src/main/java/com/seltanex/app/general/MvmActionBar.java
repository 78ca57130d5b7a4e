/*
 * Builds a horizontal action bar whose left, middle and right slots are each filled from a list of
 * Component values. A setter per slot stores the list, clears that slot's LinearLayout and
 * rebuilds one child view per component through createComponentView, in list order. Component is a
 * closed family of immutable value classes: text from a string or a resource, an icon, an icon
 * with text, a new-style icon with text, and a square spacer. Each clickable kind gets its own
 * listener class built with the component, and equals and hashCode compare every field, callback
 * included.
 */
package com.seltanex.app.general;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import app.base.ActionBarClickListener;
import app.base.ActionCancelClickListener;
import app.base.ActionDeleteClickListener;
import app.base.ActionEditClickListener;
import app.base.ActionSaveClickListener;
import app.base.ViewUtilsKt;

import com.seltanex.app.R;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MvmActionBar extends LinearLayout {
    /**
     * LayoutInflater.inflate with a non-null root and attachToRoot true returns that root, so this
     * field refers to the bar itself and the lookups below search its inflated children.
     */
    public final View actionBarView;
    public final LinearLayout leftContainer;
    public final LinearLayout middleContainer;
    public final LinearLayout rightContainer;

    /**
     * Each slot's list is stored by reference exactly as given to its setter and handed back
     * unchanged by the matching getter.
     */
    public List<? extends Component> leftComponents;
    public List<? extends Component> middleComponents;
    public List<? extends Component> rightComponents;

    public MvmActionBar(Context context, AttributeSet attributeSet) {

        super(context, attributeSet, 0);

        Intrinsics.checkNotNullParameter(context, "context");

        Intrinsics.checkNotNullParameter(context, "context");
        // Attaching to this makes the layout's top-level children direct children of the bar, so
        // the three containers must exist in that layout or the casts below fail.
        View view = LayoutInflater.from(context)
                .inflate(R.layout.view_action_bar, this, true);
        Intrinsics.checkNotNullExpressionValue(view, "from(context).inflate(\n        R.layout.view_action_bar,\n        this,\n        true\n    )");
        actionBarView = view;
        View leftView = actionBarView.findViewById(R.id.vLeftContainer);
        Intrinsics.checkNotNullExpressionValue(leftView, "view.findViewById(R.id.vLeftContainer)");
        leftContainer = (LinearLayout)leftView;
        View middleView = actionBarView.findViewById(R.id.vMiddleContainer);
        Intrinsics.checkNotNullExpressionValue(middleView, "view.findViewById(R.id.vMiddleContainer)");
        middleContainer = (LinearLayout)middleView;
        View rightView = actionBarView.findViewById(R.id.vRightContainer);
        Intrinsics.checkNotNullExpressionValue(rightView, "view.findViewById(R.id.vRightContainer)");
        rightContainer = (LinearLayout)rightView;
        // One shared empty list is safe for all three slots because it cannot be changed; until a
        // setter runs, each getter returns it and each container stays empty.
        EmptyList leftComponents = EmptyList.INSTANCE;
        this.leftComponents = leftComponents;
        middleComponents = leftComponents;
        rightComponents = leftComponents;

    }

    /** Builds the view for one action bar component. */
    public final View createComponentView(Context ctx, Component component) {
        // The result depends only on the component's runtime class, tested in a fixed order; a
        // null component matches no instanceof test and falls through to the exception at the end.
        View componentTextStringView;
        if (component instanceof Component.TextStringComponent) {
            // With a null parent the layout root's own layout_ attributes are dropped; the
            // setter's addView later gives the view the container's default LinearLayout
            // parameters.
            componentTextStringView = LayoutInflater.from(ctx).inflate(R.layout.action_bar_component_text_string, null);
            View findViewById = componentTextStringView.findViewById(R.id.vTitle);
            Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.vTitle)");
            TextView textView = (TextView)findViewById;
            try {
                Component.TextStringComponent componentTextString = (Component.TextStringComponent)component;
                Context context = ctx;
                // selected so that the title can marquee
                textView.setSelected(true);
                textView.setText(componentTextString.title);
                // Unit 0 is TypedValue.COMPLEX_UNIT_PX, and getDimension already returns pixels,
                // so the size is not scaled a second time; a dimension of 16sp on a density-2
                // screen with default font scale arrives as 32.
                textView.setTextSize(0, context.getResources().getDimension(componentTextString.fontSizeRes));
                textView.setTextColor(ContextCompat.getColor(context, componentTextString.fontColorRes));
                textView.setTypeface(ResourcesCompat.getFont(context, componentTextString.fontFamilyRes));
            }
            catch(Exception e) {
                // styling failures are ignored
            }
            
            // The whole inflated row, not just the title, gets the listener, and it is set after
            // the try block so a styling failure still leaves the view clickable.
            componentTextStringView.setOnClickListener(new ActionEditClickListener(component));
            return componentTextStringView;
        }
        if (component instanceof Component.TextResComponent) {
            componentTextStringView = LayoutInflater.from(ctx).inflate(R.layout.action_bar_component_text, null);
            View findViewById = componentTextStringView.findViewById(R.id.vTitle);
            Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.vTitle)");
            TextView textView = (TextView)findViewById;
            try {
                Component.TextResComponent componentTextString = (Component.TextResComponent)component;
                Context context = ctx;
                // selected so that the title can marquee
                textView.setSelected(true);
                // Here the title comes from a string resource resolved against ctx, so it follows
                // that context's locale rather than holding fixed text.
                textView.setText(context.getString(componentTextString.titleRes));
                textView.setTextSize(0, context.getResources().getDimension(componentTextString.fontSizeRes));
                textView.setTextColor(ContextCompat.getColor(context, componentTextString.fontColorRes));
                textView.setTypeface(ResourcesCompat.getFont(context, componentTextString.fontFamilyRes));
            }
            catch(Exception e) {
                // styling failures are ignored
            }
            
            // Text-resource components get their own listener class, built with the same component
            // instance.
            componentTextStringView.setOnClickListener(new ActionSaveClickListener(component));
            return componentTextStringView;
        }
        if (component instanceof Component.IconResComponent) {
            componentTextStringView = LayoutInflater.from(ctx).inflate(R.layout.action_bar_component_icon, null);
            View findViewById = componentTextStringView.findViewById(R.id.vIcon);
            Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.vIcon)");
            ImageView imageView = (ImageView)findViewById;
            Component.IconResComponent componentIconRes = (Component.IconResComponent)component;
            Context context = ctx;
            // A null tint means no setImageTint call is made, leaving whatever tint the inflated
            // layout declares.
            Integer tintColor = componentIconRes.tintColor;
            if(tintColor != null) {
                ViewUtilsKt.setImageTint(imageView, tintColor.intValue());
            }
            // No try guards this branch, so an invalid iconRes or a tint failure propagates out of
            // createComponentView and, from a setter, leaves that slot partly built.
            imageView.setImageDrawable(ContextCompat.getDrawable(context, componentIconRes.iconRes));
            // Icon-only components use their own listener class, built with the component.
            componentTextStringView.setOnClickListener(new ActionBarClickListener(component));
            return componentTextStringView;
        }
        if (component instanceof Component.IconTextComponent) {
            componentTextStringView = LayoutInflater.from(ctx).inflate(R.layout.action_bar_component_icon_text, null);
            View iconResult =  componentTextStringView.findViewById(R.id.vIcon);
            Intrinsics.checkNotNullExpressionValue(iconResult, "view.findViewById(R.id.vIcon)");
            ImageView imageView = (ImageView)iconResult;
            View textResult =  componentTextStringView.findViewById(R.id.vTextName);
            Intrinsics.checkNotNullExpressionValue(textResult, "view.findViewById(R.id.vTextName)");
            TextView textView = (TextView)textResult;
            Component.IconTextComponent componentIconRes = (Component.IconTextComponent)component;
            Context context = ctx;
            Integer tintColor = componentIconRes.tintColor;
            if(tintColor != null) {
                ViewUtilsKt.setImageTint(imageView, tintColor.intValue());
            }
            imageView.setImageDrawable(ContextCompat.getDrawable(context, componentIconRes.iconRes));
            textView.setSelected(true);
            textView.setText(componentIconRes.title);
            // Unlike the other text kinds, the size, color and font here are fixed in code and not
            // read from the component; only the title and icon vary.
            textView.setTextSize(0, context.getResources().getDimension(R.dimen.font_16));
            textView.setTextColor(ContextCompat.getColor(context, R.color.color_000000));
            textView.setTypeface(ResourcesCompat.getFont(context, R.font.poppins_regular));
            // The icon-with-text kind gets yet another listener class, built with the component.
            componentTextStringView.setOnClickListener(new ActionCancelClickListener(component));
            return componentTextStringView;
        }
        if (component instanceof Component.DividerComponent) {
            // A divider is a bare View with no content and no click listener; it only takes space
            // in the row.
            componentTextStringView = new View(ctx);
            // The dimension is resolved as an integer pixel offset, so a dimen resolving to 8.6px
            // yields 8.
            int dimensionPixelOffset = ctx.getResources().getDimensionPixelOffset(((Component.DividerComponent)component).dimenRes);
            // Width and height are both the same offset, so the spacer is square, for example 8 by
            // 8 pixels; in a horizontal row the width sets the gap.
            componentTextStringView.setLayoutParams(new LinearLayout.LayoutParams(dimensionPixelOffset, dimensionPixelOffset));
            return componentTextStringView;
        }
        // TextStringNewComponent is the last known kind; any other Component subclass reaches this
        // throw.
        if (!(component instanceof Component.TextStringNewComponent)) {
            throw new NoWhenBranchMatchedException();
        }
        componentTextStringView = LayoutInflater.from(ctx).inflate(R.layout.action_bar_component_new_icon_text, null);
        View findViewById = componentTextStringView.findViewById(R.id.vTextName);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.vTextName)");
        TextView textView = (TextView)findViewById;
        View iconResult = componentTextStringView.findViewById(R.id.vIcon);
        Intrinsics.checkNotNullExpressionValue(iconResult, "view.findViewById(R.id.vIcon)");
        ImageView imageView = (ImageView)iconResult;
        // This try also covers the icon lookup, so a bad iconRes is swallowed like a styling error
        // and leaves the image empty.
        try {
            Component.TextStringNewComponent componentTextString = (Component.TextStringNewComponent)component;
            Context context = ctx;
            imageView.setImageDrawable(ContextCompat.getDrawable(context, componentTextString.iconRes));
            // selected so that the title can marquee
            textView.setSelected(true);
            textView.setText(componentTextString.title);
            textView.setTextSize(0, context.getResources().getDimension(componentTextString.fontSizeRes));
            textView.setTextColor(ContextCompat.getColor(context, componentTextString.fontColorRes));
            textView.setTypeface(ResourcesCompat.getFont(context, componentTextString.fontFamilyRes));
        }
        catch(Exception e) {
            // styling failures are ignored
        }
        
        // The new icon-with-text kind gets its own listener class, built with the component.
        componentTextStringView.setOnClickListener(new ActionDeleteClickListener(component));
        return componentTextStringView;
    }

    /**
     * Rebuilds the left slot from scratch on each call: old child views are removed and one new
     * view is added per component, in list order; an empty list leaves the slot empty, and a null
     * list fails the check first.
     */
    public final void setLeftComponentList(List<? extends Component> list) {
        Intrinsics.checkNotNullParameter(list, "value");
        leftComponents = list;
        // Clearing before the loop keeps the container matched to the new list; without it the old
        // views would stay in front of the new ones.
        leftContainer.removeAllViews();
        for(Component component: leftComponents) {
            Context context = getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            final View view = createComponentView(context, component);
            leftContainer.addView(view);
        }
    }

    /**
     * Same rebuild as the left slot, applied to the middle container and list.
     */
    public final void setMiddleComponentList(List<? extends Component> list) {
        Intrinsics.checkNotNullParameter(list, "value");
        middleComponents = list;
        middleContainer.removeAllViews();
        for(Component component: middleComponents) {
            Context context = getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            final View view = createComponentView(context, component);
            middleContainer.addView(view);
        }
    }

    /**
     * Same rebuild as the left slot, applied to the right container and list.
     */
    public final void setRightComponentList(List<? extends Component> list) {
        Intrinsics.checkNotNullParameter(list, "value");
        rightComponents = list;
        rightContainer.removeAllViews();
        for(Component component: rightComponents) {
            Context context = getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            final View view = createComponentView(context, component);
            rightContainer.addView(view);
        }
    }

    /**
     * The cast only widens the wildcard type; the list returned is the stored reference, not a
     * copy.
     */
    public final List<Component> getLeftComponentList() {
        return (List<Component>) leftComponents;
    }

    public final List<Component> getMiddleComponentList() {
        return (List<Component>) middleComponents;
    }

    public final List<Component> getRightComponentList() {
        return (List<Component>) rightComponents;
    }

    public static final int ZERO = 0;

    public abstract static class Component {
        /**
         * The no-argument constructor is the real one; the marker overload below just forwards to
         * it.
         */
        public Component() {

        }

        /**
         * Every subclass calls super(null), which picks this overload; the marker value is never
         * read.
         */
        public Component(DefaultConstructorMarker marker) {

            this();

        }

        /**
         * Value type for the square spacer; its only state is the dimension resource id that sets
         * its side length.
         */
        public static final class DividerComponent extends Component {
            public final int dimenRes;

            public DividerComponent(int dimenRes) {

                super(null);
                this.dimenRes = dimenRes;

            }

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof DividerComponent)) {
                    return false;
                }
                DividerComponent other = (DividerComponent) o;
                // Equality rests on the resource id alone, so two dividers built from the same
                // dimen are equal even if that dimen resolves differently per configuration.
                return dimenRes == other.dimenRes;
            }

            @Override
            public int hashCode() {
                // The resource id is the hash itself, consistent with equals comparing only that
                // id.
                return dimenRes;
            }

            @Override
            public String toString() {
                return new StringBuilder("DividerComponent(dimenRes=").append(dimenRes).append(')').toString();
            }
        }

        /**
         * Value type for an icon-only button; tintColor may be null to mean no tint call, and
         * callback must be non-null.
         */
        public static final class IconResComponent extends Component {
            public final int iconRes;
            public final Integer tintColor;
            public final Function0<Unit> callback;

            public IconResComponent(int iconRes, Integer tintColor, Function0<Unit> callback) {

                super(null);
                Intrinsics.checkNotNullParameter(callback, "callback");
                this.iconRes = iconRes;
                this.tintColor = tintColor;
                this.callback = callback;

            }

            /** Variant with the default tint, which is always none. */
            public IconResComponent(int iconRes, Integer tintColor, Function0 callback, int defaultsMask) {
                // Both the given tintColor and defaultsMask are unread here; only iconRes and
                // callback pass through.
                this(iconRes, null, callback);
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof IconResComponent)) {
                    return false;
                }
                IconResComponent other = (IconResComponent) o;
                if (iconRes != other.iconRes) {
                    return false;
                }
                if (!Intrinsics.areEqual(tintColor, other.tintColor)) {
                    return false;
                }
                // The callback is compared with its own equals, so two otherwise identical
                // components match only when their callback objects are equal by that test.
                if (!Intrinsics.areEqual(callback, other.callback)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                // Hash is (iconRes*31 + tintHash)*31 + callback.hashCode(), with a null tint
                // adding 0; for iconRes 2, no tint and a callback hash of 5 that is (62 + 0)*31 +
                // 5 = 1927, and int overflow simply wraps.
                int result = iconRes * 31;
                Integer tint = tintColor;
                int withTint = (result + (tint == null ? 0 : tint.hashCode())) * 31;
                return callback.hashCode() + withTint;
            }

            @Override
            public String toString() {
                return new StringBuilder("IconResComponent(iconRes=").append(iconRes).append(", tintColor=").append(tintColor)
                        .append(", callback=").append(callback).append(')').toString();
            }

        }

        /**
         * Value type for an icon with a text label; title and callback must be non-null, and the
         * tint field is stored but always null.
         */
        public static final class IconTextComponent extends Component {
            public final String title;
            public final int iconRes;
            public final Integer tintColor;
            public final Function0<Unit> callback;

            /**
             * The tintColor and defaultsMask arguments are both unread; only title, iconRes and
             * callback are kept.
             */
            public IconTextComponent(String title, int iconRes, Integer tintColor, Function0 callback, int defaultsMask) {

                super(null);
                Intrinsics.checkNotNullParameter(title, "title");
                Intrinsics.checkNotNullParameter(callback, "callback");
                this.title = title;
                this.iconRes = iconRes;
                // the tint always takes its default, which is none
                this.tintColor = null;
                this.callback = callback;

            }

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof IconTextComponent)) {
                    return false;
                }
                IconTextComponent other = (IconTextComponent) o;
                if (!Intrinsics.areEqual(title, other.title)) {
                    return false;
                }
                if (iconRes != other.iconRes) {
                    return false;
                }
                if (!Intrinsics.areEqual(tintColor, other.tintColor)) {
                    return false;
                }
                if (!Intrinsics.areEqual(callback, other.callback)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                // Hash folds title, iconRes, tint and callback with factor 31; since tintColor is
                // always null here, the tint term always contributes 0.
                int result = (title.hashCode() * 31 + iconRes) * 31;
                Integer tint = tintColor;
                int withTint = (result + (tint == null ? 0 : tint.hashCode())) * 31;
                return callback.hashCode() + withTint;
            }

            @Override
            public String toString() {
                return new StringBuilder("IconResMember(title=").append(title).append(", iconRes=").append(iconRes)
                        .append(", tintColor=").append(tintColor).append(", callback=").append(callback).append(')').toString();
            }
        }

        /**
         * Value type for a text button whose title, size, color and font are all resource ids
         * resolved when its view is built.
         */
        public static final class TextResComponent extends Component {
            public final int titleRes;
            public final int fontSizeRes;
            public final int fontColorRes;
            public final int fontFamilyRes;
            public final Function0<Unit> callback;

            public TextResComponent(int titleRes, int fontSizeRes, int fontColorRes, int fontFamilyRes, Function0<Unit> callback) {

                super(null);
                Intrinsics.checkNotNullParameter(callback, "callback");
                this.titleRes = titleRes;
                this.fontSizeRes = fontSizeRes;
                this.fontColorRes = fontColorRes;
                this.fontFamilyRes = fontFamilyRes;
                this.callback = callback;

            }

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof TextResComponent)) {
                    return false;
                }
                TextResComponent other = (TextResComponent) o;
                if (titleRes != other.titleRes) {
                    return false;
                }
                if (fontSizeRes != other.fontSizeRes) {
                    return false;
                }
                if (fontColorRes != other.fontColorRes) {
                    return false;
                }
                if (fontFamilyRes != other.fontFamilyRes) {
                    return false;
                }
                if (!Intrinsics.areEqual(callback, other.callback)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                // For titleRes, fontSizeRes, fontColorRes and fontFamilyRes all 1 and a callback
                // hash of 0 this gives ((((31+1)*31+1)*31+1)*31) = 954304; real resource ids are
                // large, so the result usually wraps, which still keeps equal objects hashing
                // equally.
                int result = (((titleRes * 31 + fontSizeRes) * 31 + fontColorRes) * 31 + fontFamilyRes) * 31;
                return callback.hashCode() + result;
            }

            @Override
            public String toString() {
                return new StringBuilder("TextResComponent(titleRes=").append(titleRes).append(", fontSizeRes=").append(fontSizeRes)
                        .append(", fontColorRes=").append(fontColorRes).append(", fontFamilyRes=").append(fontFamilyRes).append(", callback=")
                        .append(callback).append(')').toString();
            }
        }

        /**
         * Value type for a text button whose title is a literal string while size, color and font
         * stay resource ids.
         */
        public static final class TextStringComponent extends Component {
            public final String title;
            public final int fontSizeRes;
            public final int fontColorRes;
            public final int fontFamilyRes;
            public final Function0<Unit> callback;

            public TextStringComponent(String title, int fontSizeRes, int fontColorRes, int fontFamilyRes, Function0<Unit> callback) {

                super(null);
                Intrinsics.checkNotNullParameter(title, "title");
                Intrinsics.checkNotNullParameter(callback, "callback");
                this.title = title;
                this.fontSizeRes = fontSizeRes;
                this.fontColorRes = fontColorRes;
                this.fontFamilyRes = fontFamilyRes;
                this.callback = callback;

            }

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof TextStringComponent)) {
                    return false;
                }
                TextStringComponent other = (TextStringComponent) o;
                if (!Intrinsics.areEqual(title, other.title)) {
                    return false;
                }
                if (fontSizeRes != other.fontSizeRes) {
                    return false;
                }
                if (fontColorRes != other.fontColorRes) {
                    return false;
                }
                if (fontFamilyRes != other.fontFamilyRes) {
                    return false;
                }
                if (!Intrinsics.areEqual(callback, other.callback)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                // Same folding as TextResComponent, with title.hashCode() taking the place of the
                // title resource id.
                int result = (((title.hashCode() * 31 + fontSizeRes) * 31 + fontColorRes) * 31 + fontFamilyRes) * 31;
                return callback.hashCode() + result;
            }

            @Override
            public String toString() {
                return new StringBuilder("TextStringComponent(title=").append(title).append(", fontSizeRes=").append(fontSizeRes)
                        .append(", fontColorRes=").append(fontColorRes).append(", fontFamilyRes=").append(fontFamilyRes).append(", callback=")
                        .append(callback).append(')').toString();
            }
        }

        /**
         * Value type for the new icon-with-text kind: literal title, styling resources and an icon
         * resource, all applied in one guarded block.
         */
        public static final class TextStringNewComponent extends Component {
            public final String title;
            public final int fontSizeRes;
            public final int fontColorRes;
            public final int fontFamilyRes;
            public final int iconRes;
            public final Function0<Unit> callback;

            public TextStringNewComponent(String title, int fontSizeRes, int fontColorRes, int fontFamilyRes, int iconRes, Function0<Unit> callback) {

                super(null);
                Intrinsics.checkNotNullParameter(title, "title");
                Intrinsics.checkNotNullParameter(callback, "callback");
                this.title = title;
                this.fontSizeRes = fontSizeRes;
                this.fontColorRes = fontColorRes;
                this.fontFamilyRes = fontFamilyRes;
                this.iconRes = iconRes;
                this.callback = callback;

            }

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof TextStringNewComponent)) {
                    return false;
                }
                TextStringNewComponent other = (TextStringNewComponent) o;
                if (!Intrinsics.areEqual(title, other.title)) {
                    return false;
                }
                if (fontSizeRes != other.fontSizeRes) {
                    return false;
                }
                if (fontColorRes != other.fontColorRes) {
                    return false;
                }
                if (fontFamilyRes != other.fontFamilyRes) {
                    return false;
                }
                if (iconRes != other.iconRes) {
                    return false;
                }
                if (!Intrinsics.areEqual(callback, other.callback)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                // Folds title, fontSizeRes, fontColorRes, fontFamilyRes and iconRes with factor 31
                // in that order, then adds callback.hashCode(), so reordering fields changes every
                // hash.
                int result = ((((title.hashCode() * 31 + fontSizeRes) * 31 + fontColorRes) * 31 + fontFamilyRes) * 31 + iconRes) * 31;
                return callback.hashCode() + result;
            }

            @Override
            public String toString() {
                return new StringBuilder("TextStringNewComponent(title=").append(title).append(", fontSizeRes=").append(fontSizeRes)
                        .append(", fontColorRes=").append(fontColorRes).append(", fontFamilyRes=").append(fontFamilyRes).append(", iconRes=")
                        .append(iconRes).append(", callback=").append(callback).append(')').toString();
            }
        }
    }
}
