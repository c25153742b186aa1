/*
 * Stand-in for the MeowBottomNavigation library (com.etebarian:meow-bottom-navigation), which no
 * registry here serves: a plain bottom bar of icons with only the members the app calls.
 */
package com.etebarian.meowbottomnavigation;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class MeowBottomNavigation extends LinearLayout {

    private final ArrayList<Model> models = new ArrayList<>();
    private Function1<? super Model, Unit> onClickMenuListener;

    public MeowBottomNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Adds one item, showing its icon; a tap selects it and calls the click listener. */
    public void add(final Model model) {
        ImageView item = new ImageView(getContext());
        item.setImageResource(model.icon);
        item.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                show(model.getId(), true);
                if (onClickMenuListener != null) {
                    onClickMenuListener.invoke(model);
                }
            }
        });
        models.add(model);
        addView(item, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
    }

    /** Marks the item with this id selected, the others not; the listener is not called. */
    public void show(int id, boolean enableAnimation) {
        for (int i = 0; i < models.size(); i++) {
            boolean selected = models.get(i).getId() == id;
            getChildAt(i).setSelected(selected);
            getChildAt(i).setBackgroundColor(selected ? 0xFFFFE082 : Color.TRANSPARENT);
        }
    }

    public void setOnClickMenuListener(Function1<? super Model, Unit> listener) {
        onClickMenuListener = listener;
    }

    public static class Model {
        private final int id;
        private final int icon;

        public Model(int id, int icon) {
            this.id = id;
            this.icon = icon;
        }

        public int getId() {
            return id;
        }
    }
}
