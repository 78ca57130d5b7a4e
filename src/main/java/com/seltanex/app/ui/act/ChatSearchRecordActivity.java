/*
 * Searches the chat messages of one post. onCreate binds the activity_chat_search layout, wires
 * the search box and the back and clear controls, records the "postID" extra, obtains the
 * SendMessageViewModel from the activity's ViewModelStore, and observes its messages with
 * ChatMessageFilterObserver. filterMessages matches a query against the messages list, hides the
 * letter index and city list once a query is given, installs a fresh MixedItemAdapter on
 * searchPrivaterv, and shows that list only when something matched. onCreate must run before
 * filterMessages, because filtering looks up views of the layout that onCreate sets.
 */
package com.seltanex.app.ui.act;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seltanex.app.R;
import com.seltanex.app.ui.widget.LetterListView;

import app.result.ResultBase;
import app.kit.mvvm.viewmodel.BaseViewModel;
import app.databinding.search.SearchCityBindingBase;
import app.chat.adapter.MixedItemAdapter;
import app.emperor.detail.EmperorDetail;
import app.emperor.detail.SendMessageViewModel;
import app.chat.search.ChatMessageFilterObserver;
import app.chat.search.ChatSearchCloseClickListener;
import app.chat.search.ClearQueryClickListener;
import app.chat.search.SearchEditorActionListener;
import app.chat.search.SearchTextWatcher;
import e.a.a.view.NoSpacingDecoration;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.ListAdapter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

public final class ChatSearchRecordActivity extends ResultBase {
    public static final int defaultCount = 0;
    /**
     * Set in onCreate from the data-binding inflation. The null checks there throw only if it is
     * still unassigned.
     */
    public SearchCityBindingBase mainBinding;
    public String postId = "";
    /**
     * The list that filterMessages scans. It starts empty, and while it stays empty every search
     * yields no matches.
     */
    public ArrayList<EmperorDetail> messages = new ArrayList();

    public ChatSearchRecordActivity() {
        Intrinsics.checkNotNullParameter(Reflection.getOrCreateKotlinClass(BaseViewModel.class), "viewModelClass");
    }

    @SuppressLint({"NotifyDataSetChanged"})
    public final void filterMessages(String content) {
        ArrayList arrayList = new ArrayList();
        // An empty query skips matching entirely, leaves lettersLv and totalCityLvss as they were,
        // and ends with the results list hidden.
        if (!(content.length() == 0)) {
            LetterListView lettersLv = (LetterListView) this.findViewById(R.id.lettersLv);
            RecyclerView totalCityLvss = (RecyclerView) this.findViewById(R.id.totalCityLvss);

            totalCityLvss.setVisibility(View.GONE);
            lettersLv.setVisibility(View.GONE);

            // matches() needs the whole query to be one character from a to z or A to Z, so "a"
            // takes this branch while "ab" or "a " does not.
            Pattern p = Pattern.compile("[a-zA-Z]");
            Matcher m = p.matcher(content);
            // A single Latin letter is matched in either case
            if (m.matches()) {
                // Entries are scanned from index 1 onwards
                int index = 1;
                // size is the last valid index. With 0 or 1 stored messages it is below 1 and the
                // loop never runs, so nothing matches. With three messages, i takes 1 and then 2,
                // and the loop breaks once i equals 2.
                int size = messages.size() - 1;

                if (1 <= size) {
                    while (true) {
                        int i = index++;
                        Object obj = messages.get(i);
                        Intrinsics.checkNotNullExpressionValue(obj, "test.get(index)");
                        EmperorDetail msg = (EmperorDetail) obj;


                        // contains is called with ignoreCase false, so each case is tried
                        // separately. For query "a", a text holding "Apple" matches through "A"
                        // and one holding "banana" through "a". A message that would match both is
                        // still added once.
                        if (StringsKt.contains(msg.messageText, content.toUpperCase(), false)) {
                            arrayList.add(msg);
                        } else if (StringsKt.contains(msg.messageText, content.toLowerCase(), false)) {
                            arrayList.add(msg);
                        }
                        if (i == size) {
                            break;
                        }
                    }
                }
            } else {
                int index = 1;
                int size = messages.size() - 1;

                if (1 <= size) {
                    while (true) {
                        int i = index++;
                        Object obj = messages.get(i);
                        Intrinsics.checkNotNullExpressionValue(obj, "test.get(index)");
                        EmperorDetail msg = (EmperorDetail) obj;

                        // Longer queries and single non-Latin characters match case-sensitively as
                        // typed, so "Hello" does not find "hello".
                        if (StringsKt.contains(msg.messageText, content, false)) {
                            arrayList.add(msg);
                        }
                        if (i == size) {
                            break;
                        }

                    }
                }
            }
        }
        RecyclerView searchRv = (RecyclerView) findViewById(R.id.searchPrivaterv);
        // Orientation 1 is vertical. The layout manager and adapter are replaced on every call,
        // including for an empty query.
        searchRv.setLayoutManager(new LinearLayoutManager(this, 1, false));
        searchRv.addItemDecoration(new NoSpacingDecoration());
        // The adapter receives type 3, the query and this activity, and ChatSearchRecordListener
        // receives its item callbacks.
        MixedItemAdapter mixedItemAdapter = new MixedItemAdapter(3, content, this);
        mixedItemAdapter.listener = new ChatSearchRecordListener();
        searchRv.setAdapter(mixedItemAdapter);
        // Only a non-empty match list makes the results visible. Otherwise the list is hidden and
        // the new adapter stays empty.
        if (arrayList.size() != 0) {

            ((RecyclerView) findViewById(R.id.searchPrivaterv)).setVisibility(View.VISIBLE);

            RecyclerView recyclerView = (RecyclerView) findViewById(R.id.searchPrivaterv);
            RecyclerView.Adapter adapter = recyclerView == null ? null : recyclerView.getAdapter();
            // The adapter was just set as a MixedItemAdapter, so this lookup finds it and
            // submitList hands it the matches.
            ListAdapter listAdapter = adapter instanceof MixedItemAdapter ? (MixedItemAdapter) adapter : null;
            if (listAdapter != null) {
                listAdapter.submitList(arrayList);
            }

            RecyclerView recyclerView2 = (RecyclerView) findViewById(R.id.searchPrivaterv);
            RecyclerView.Adapter adapter2 = recyclerView2 == null ? null : recyclerView2.getAdapter();
            RecyclerView.Adapter mixedAdapter = adapter2 instanceof MixedItemAdapter ? adapter2 : null;
            if (mixedAdapter != null) {
                // Forces a full rebind of the visible rows after the submit.
                mixedAdapter.notifyDataSetChanged();
            }
        } else ((RecyclerView) findViewById(R.id.searchPrivaterv)).setVisibility(View.GONE);

    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);


        // Inflates the layout and returns its binding, which is cast to SearchCityBindingBase. The
        // cast fails if the layout's binding is of another type.
        ViewDataBinding bind = DataBindingUtil.setContentView(this, R.layout.activity_chat_search);
        Intrinsics.checkNotNullExpressionValue(bind, "setContentView(this, R.layout.activity_chat_search)");
        mainBinding = (SearchCityBindingBase) bind;

        SearchCityBindingBase searchCityBindingBase = this.mainBinding;
        if (mainBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mainBinding");
            throw null;
        } else {
            // With this activity as lifecycle owner, LiveData used in the layout's bindings
            // updates while the activity is active.
            searchCityBindingBase.setLifecycleOwner(this);
            Intent intent = this.getIntent();

            TextView inTitleTvName = (TextView) mainBinding.titleBar.findViewById(R.id.inTitleTvName);
            inTitleTvName.setText(getResources().getText(R.string.Search));

            EditText editText = mainBinding.searchInput;
            // Text edits and the keyboard action are both handed to listeners that hold this
            // activity.
            editText.addTextChangedListener(new SearchTextWatcher(this));
            editText.setOnEditorActionListener(new SearchEditorActionListener(this));

            SearchCityBindingBase searchCityBindingBase2 = this.mainBinding;

            if (searchCityBindingBase2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mainBinding");
                throw null;
            } else {
                ImageView ivLeft = (ImageView) searchCityBindingBase2.titleBar.findViewById(R.id.ivLeft);

                ivLeft.setOnClickListener(new ChatSearchCloseClickListener(this));
                SearchCityBindingBase searchCityBindingBase3 = this.mainBinding;
                if (searchCityBindingBase3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mainBinding");
                    throw null;
                } else {
                    searchCityBindingBase3.clearButton.setOnClickListener(new ClearQueryClickListener(this));
                    // The launching intent must carry extras with a non-null "postID" string.
                    // Otherwise checkNotNull throws and onCreate fails before the view model is
                    // obtained.
                    Bundle bundle$iv = intent.getExtras();

                    Intrinsics.checkNotNull(bundle$iv);
                    String string = bundle$iv.getString("postID");
                    Intrinsics.checkNotNull(string);
                    Intrinsics.checkNotNullExpressionValue(string, "bundle!!.getString(\"postID\")!!");
                    this.postId = string;
                    Application application = getApplication();

                    ViewModelProvider.AndroidViewModelFactory factory = ViewModelProvider.AndroidViewModelFactory.getInstance(application);
                    ViewModelStore viewModelStore = getViewModelStore();
                    String canonicalName = SendMessageViewModel.class.getCanonicalName();
                    if (canonicalName == null) {
                        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                    } else {
                        // View model lookup in the store, keyed by the class's canonical name
                        Class<SendMessageViewModel> modelClass = SendMessageViewModel.class;
                        // The key matches the default one that ViewModelProvider.get uses. Any
                        // other lookup of this class in the same store therefore shares the
                        // instance, and it survives a configuration change.
                        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
                        ViewModel viewModel = viewModelStore.get(key);
                        if (modelClass.isInstance(viewModel)) {
                            // A stored instance is reused, and a factory that supports requery is
                            // told it was handed out again. Only a missing or mismatched entry
                            // leads to creating and storing a new one.
                            if ((Object) factory instanceof ViewModelProvider.OnRequeryFactory) {
                                ((ViewModelProvider.OnRequeryFactory) (Object) factory).onRequery(viewModel);
                            }
                        } else {
                            viewModel = factory.create(modelClass);
                            viewModelStore.put(key, viewModel);
                        }
                        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(\n            this,\n            ViewModelProvider.AndroidViewModelFactory.getInstance(this.application)\n        ).get(\n            SendMessageEmperorViewModel::class.java\n        )");


                        SendMessageViewModel ProvideUserViewModel = (SendMessageViewModel) viewModel;


                        // Each update of the view model's messages reaches
                        // ChatMessageFilterObserver. The observation is tied to this activity's
                        // lifecycle because the activity is passed as owner.
                        ProvideUserViewModel.messages.observe(this, new ChatMessageFilterObserver(this));

                    }
                }
            }
        }
    }

}
