/*
 * Reacts to a list of members emitted by a LiveData. It ignores null lists, removes duplicates,
 * keeps only FollowModel entries and shows them in a bottom options dialog for inviting people to
 * the group. The dialog's callback is an InviteMembersListener holding the same fragment and
 * ChatGroupViewModel, while the user passed to show comes from the fragment's own view model. A
 * new adapter and dialog are built and shown on every non-null emission.
 */
package app.chat.ui;

import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;

import app.base.AppUtilsKt;
import app.search.model.FollowModel;
import app.ui.dialog.adapter.FollowAdapter;
import app.ui.dialog.model.SheetBean;
import app.ui.viewmodel.ChatGroupViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class MembersObserver implements Observer {
    /**
     * Screen that hosts the dialog; its activity is passed to both the adapter and the dialog
     * builder.
     */
    public final ContactSearchFragment fragment;

    /**
     * View model handed to InviteMembersListener so that actions chosen in the dialog go to it; it
     * is not where the displayed user is read from.
     */
    public final ChatGroupViewModel viewModel;

    @Override
    public final void onChanged(Object value) {
        ContactSearchFragment owner = this.fragment;
        ChatGroupViewModel chatGroupViewModel = this.viewModel;
        List list = (List)value;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(chatGroupViewModel, "$this_apply");
        // A null emission is ignored: no dialog is built or shown.
        if (list != null) {
            ArrayList<FollowModel> followModelList = new ArrayList<>();
            // distinct keeps the first occurrence of each equal element, in order. For example,
            // [a, a, x, b], where a and b are FollowModels and x is a string, yields [a, b].
            for (Object element : CollectionsKt.distinct(list)) {
                FollowModel followModel;
                if (element instanceof FollowModel) {
                    followModel = (FollowModel)element;
                } else {
                    followModel = null;
                }

                // Elements that are not FollowModels, including null entries, are skipped instead
                // of failing a cast.
                if (followModel == null) {
                    continue;
                }
                followModelList.add(followModel);
            }

            // Built from the same filtered list passed to the dialog below, so the adapter and the
            // dialog hold the same members in the same order.
            FollowAdapter followAdapter = new FollowAdapter(owner.getActivity(), followModelList, true);
            // The returned SheetBean is configured further before anything is displayed;
            // InviteMembersListener is the callback given to the dialog for this fragment and view
            // model.
            SheetBean buildBean = AppUtilsKt.createOptionsDialog(owner.getActivity(), true, "", followModelList, 0, new InviteMembersListener(owner, chatGroupViewModel));

            // The long second argument is only the message of the exception thrown if
            // createOptionsDialog returned null.
            Intrinsics.checkNotNullExpressionValue(buildBean, "@SuppressLint(\"UseRequireInsteadOfGet\")\n    fun initViewModle() {\n        MembersViewModel.apply {\n            Leader.observe(viewLifecycleOwner,{\n                if(it){\n                    tvRemove.visibility=View.VISIBLE\n                }else{\n                    tvRemove.visibility=View.GONE\n                }\n            })\n            SendMessage.observe(viewLifecycleOwner, {\n                if (it == null) {\n\n                } else {\n                    for(i in 0..it.size-1){\n                        list.add(it[i])\n                        val item = it[i]as ChatGroupEntity\n                        if(MembersViewModel.User.value==null){\n\n                        }else{\n                            if(item.userNotice.chat.creaUserId== MembersViewModel.User.value!!.id){\n                                noSearchDataTv.visibility=View.GONE\n                            }\n                        }\n\n                    }\n\n                    (totalCityLv?.adapter as? ChatGroupListAdapter)?.submitList(it)\n                }\n            })\n            listFollow.observe(viewLifecycleOwner, {\n                if (it == null) {\n\n                } else {\n                    val FollowModellist: MutableList<FollowModel> =\n                        java.util.ArrayList<FollowModel>()\n                    for (i in it.distinct()) {\n\n                        val item = i as? FollowModel\n                        if (item == null) {\n\n                        } else {\n                            FollowModellist.add(item)\n                        }\n\n                    }\n\n                    val adapter = TieAdapter(activity, FollowModellist, true)\n                    val buildBean: BuildBean = DialogUIUtils.showMdBottomSheetINVITE(\n                        activity,\n                        true,\n                        \"\",\n                        FollowModellist,\n                        0,\n                        object : DialogUIItemListener() {\n                            override fun onGroupPhoto() {\n\n                            }\n                            override fun onItemClick(text: CharSequence, position: Int) {\n\n                            }\n\n                            //\n                            override fun onClickCreateIMChat(\n                                userids: java.util.ArrayList<String>?,\n                                title: String?,\n                                introduction: String?,\n                                state: Int\n                            ) {\n                                for (indexValue in userids!!.withIndex()) {\n                                    //\u9080\u8bf7\u52a0\u5165\u7fa4\u804a\n                                    MembersViewModel.GetIMChatAdminViewModel(\n                                        createUserId.value.toString(),\n                                        postchatid,\n                                        indexValue.value,\n                                        0\n                                    )\n                                }\n                            }\n                        })\n                    buildBean.mAdapter = adapter\n                    buildBean.showSub(MembersViewModel.User.value)\n                }\n\n            })\n            IMChatAdminCallback.observe(viewLifecycleOwner, {\n                IMUserChatByChatIdViewModel()\n\n                tvRemove.text = activity!!.resources.getString(R.string.Remove_title_right)\n            })\n        }\n\n\n        ChatGroupList()\n    }");
            // The adapter is attached after construction and before show, so the dialog is
            // displayed with this adapter in place.
            buildBean.adapter = followAdapter;
            // The user value is read at show time and is null if the fragment's user LiveData has
            // not been set yet.
            buildBean.show(owner.getViewModel().user.getValue());
        }
    }

    public MembersObserver(ContactSearchFragment fragment, ChatGroupViewModel viewModel) {
        this.fragment = fragment;
        this.viewModel = viewModel;

    }
}
