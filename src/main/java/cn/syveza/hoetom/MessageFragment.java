/*
 * Shows the signed-in user's messages in two tabs, system notices and chat conversations, each
 * with its own pull-to-refresh layout, list view and adapter. A tab click sets queryTye and calls
 * refreshData, which resets paging and asks the message presenter for page 0 of that list. The
 * presenter answers through listPage or listPageChat, which fill the list and set the no-more-data
 * state. The page counter, the page size and one CommonDialog are shared by both tabs. Tapping a
 * notice marks it read and opens a detail screen by category; tapping a one-to-one chat first
 * fetches the other user, and detailSuccess opens the chat.
 */
package cn.syveza.hoetom;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import cn.syveza.common.framework.BasePageFragment;
import cn.syveza.common.framework.BaseTitle;
import cn.syveza.common.msg.MessageCategory;
import cn.syveza.common.msg.MessageCenter;
import cn.syveza.common.msg.data.entity.MessageInfo;
import cn.syveza.hoetom.common.cache.UserSharedPreferenceUtil;
import cn.syveza.hoetom.common.dialog.CommonDialog;
import cn.syveza.hoetom.common.util.IntentUtils;
import cn.syveza.hoetom.common.util.LoginUtil;
import cn.syveza.hoetom.course.activity.CourseDetailActivity;
import cn.syveza.hoetom.game.activity.GameBiddingDetailActivity;
import cn.syveza.hoetom.game.activity.GameNoBiddingDetailActivity;
import cn.syveza.hoetom.information.activity.PublishDetailTeacherActivity;
import cn.syveza.hoetom.live.activity.LiveDetailActivity;
import cn.syveza.hoetom.message.activity.ChatMessageActivity;
import cn.syveza.hoetom.message.activity.GroupChatMessageActivity;
import cn.syveza.hoetom.message.adapter.ChatMessageAdapter;
import cn.syveza.hoetom.message.adapter.MessageAdapter;
import cn.syveza.hoetom.message.model.CourseMessage;
import cn.syveza.hoetom.message.model.GameMessage;
import cn.syveza.hoetom.message.model.HxMessageList;
import cn.syveza.hoetom.message.model.InformationMessage;
import cn.syveza.hoetom.message.model.LiveMessage;
import cn.syveza.hoetom.message.presenter.IHxMessagePresenter;
import cn.syveza.hoetom.message.presenter.impl.HxMessagePresenterImpl;
import cn.syveza.hoetom.message.view.IHxMessageView;
import cn.syveza.hoetom.sys.activity.LoginActivity;
import cn.syveza.hoetom.sys.model.SysUser;
import cn.syveza.hoetom.teacher.presenter.ITeacherDetailPresenter;
import cn.syveza.hoetom.teacher.presenter.impl.TeacherDetailPresenterImpl;
import cn.syveza.hoetom.teacher.view.ITeacherDetailView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class MessageFragment extends BasePageFragment implements IHxMessageView, ITeacherDetailView {

    /**
     * Selection markers under the two tab headers; dealMessageSys and dealMessageChat show one and
     * hide the other.
     */
    View viewSelect1;
    View viewSelect2;

    /**
     * mListView and mSwipeLayout show system notices, mListView1 and mSwipeLayout1 show chat
     * conversations.
     */
    ListView mListView;
    ListView mListView1;

    SmartRefreshLayout mSwipeLayout;
    SmartRefreshLayout mSwipeLayout1;

    MessageAdapter messageAdapter;

    ChatMessageAdapter chatMessageAdapter;

    LinearLayout llMessageNoLogin;
    BaseTitle titleUtil;
    private IHxMessagePresenter messagePresenter;
    private ITeacherDetailPresenter userDetailPresenter;

    /**
     * Active tab: 0 for system notices, any other value for chats; refreshData branches on it.
     */
    private int queryTye = 0;
    /**
     * Zero-based page index sent to the presenter and shared by both tabs: a refresh sets it to 0,
     * and each load-more adds 1 before asking for that page.
     */
    private int current = 0;
    /**
     * Page size, and also the threshold below which a list is taken to have no more pages.
     */
    private int size = 10;
    /**
     * Read by fillUI from stored preferences; null means not signed in. It also picks the other
     * party out of a chat uid.
     */
    private Long userId;
    /**
     * Backing lists for the two adapters; a page-0 response replaces them, later pages append to
     * them.
     */
    private List<MessageInfo> mList = new ArrayList<>();
    private List<HxMessageList> mls = new ArrayList<>();

    /**
     * One dialog reused for both delete prompts and the clear-all prompt; each use resets its text
     * and both buttons before show, and the buttons hide it rather than discard it.
     */
    private CommonDialog commonDialog;

    @Override
    public View getLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.main_fragment_message, null);
        return view;
    }

    @Override
    public void initView() {
        // initTitle must run before fillUI, which shows or hides title items through titleUtil.
        initTitle();
        fillUI();
        initPresenter();
        initSwLayout();
        initSwLayout1();
        initEvent();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        // The login button opens sign-in; the tab headers switch lists, passing 0 for system
        // notices and 1 for chats.
        switch (id) {
            case R.id.btn_login:
                IntentUtils.startActivity(mContext, LoginActivity.class);
                break;
            case R.id.ll_no_student:
                dealMessageSys(0);
                break;
            case R.id.ll_student:
                dealMessageChat(1);
                break;
        }
    }

    /**
     * Sets the active tab, moves the selection marker and reloads; dealMessageChat runs the same
     * steps, so the tab chosen depends only on the argument.
     */
    private void dealMessageSys(int type) {
        queryTye = type;
        viewSelect1.setVisibility(type == 0 ? View.VISIBLE : View.GONE);
        viewSelect2.setVisibility(type == 0 ? View.GONE : View.VISIBLE);
        refreshData();
    }

    private void dealMessageChat(int type) {
        queryTye = type;
        viewSelect1.setVisibility(type == 0 ? View.VISIBLE : View.GONE);
        viewSelect2.setVisibility(type == 0 ? View.GONE : View.VISIBLE);
        refreshData();
    }


    public void refreshData() {
        // Runs on the UI thread because both branches change view visibility before requesting
        // page 0.
        getActivity().runOnUiThread(() -> {
            if (queryTye == 0) {
                refreshDataSys();
            } else {
                refreshDatachat();
            }
        });

    }

    public void refreshDataSys() {
        current = 0;
        // Clearing before the request keeps a refresh from showing old rows alongside the new
        // first page.
        if (mList != null && mList.size() > 0) {
            mList.clear();
        }
        mSwipeLayout.setVisibility(View.VISIBLE);
        mSwipeLayout1.setVisibility(View.GONE);
        messagePresenter.listPage(current, size);
    }

    public void refreshDatachat() {
        current = 0;
        if (mls != null && mls.size() > 0) {
            mls.clear();
        }
        // Only the chat layout is shown, so the two lists never appear together.
        mSwipeLayout.setVisibility(View.GONE);
        mSwipeLayout1.setVisibility(View.VISIBLE);
        messagePresenter.listPageChat(current, size);
    }

    private void initEvent() {

        dealSysEvent();

        dealChatEvent();
    }

    private void dealChatEvent() {

        mListView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position indexes mls, the list last handed to chatMessageAdapter.
                HxMessageList hxMessageList = mls.get(position);
                String uid = hxMessageList.getUid();
                Bundle bundle = new Bundle();
                // message type 100 is a chat with one user: the other user of the uid is fetched
                // and detailSuccess opens the chat; every other type is a group chat
                if (hxMessageList.getMessageType() != 100) {
                    bundle.putString("groupId", uid);
                    bundle.putString("name", hxMessageList.getName());
                    IntentUtils.startActivity(mContext, GroupChatMessageActivity.class, bundle);
                } else {
                    // Example: uid "7_12" with userId 7 fetches user 12; with userId 12 it fetches
                    // user 7.
                    String[] ids = uid.split("_");
                    userDetailPresenter.detail(Long.valueOf(ids[0].equals(String.valueOf(userId)) ? ids[1] : ids[0]));
                }
            }
        });

        mListView1.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                HxMessageList hxMessageList = mls.get(position);
                if (commonDialog == null) {
                    commonDialog = new CommonDialog(mContext);
                }
                commonDialog.setTitleAndContent("提示", "要删除此条消息吗?");
                commonDialog.setOkBtnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        commonDialog.hide();
                        // The conversation stays in the store marked deleted; the chat list leaves
                        // it out.
                        hxMessageList.setIsDelete(true);
                        MessageCenter.getInstance(mContext).updateHxMessageList(hxMessageList);
                        // Paging restarts from page 0 so the list is rebuilt after the
                        // conversation is hidden.
                        current = 0;
                        if (mls != null && mls.size() > 0) {
                            mls.clear();
                        }
                        messagePresenter.listPageChat(current, size);
                    }
                });
                commonDialog.setCancelBtnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        commonDialog.hide();
                    }
                });
                commonDialog.show();
                // Returning true consumes the long press, so the item click listener does not also
                // open the chat.
                return true;
            }
        });
    }

    private void dealSysEvent() {
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                MessageInfo messageInfo = mList.get(position);
                // Marked read before navigating, whatever the category; a notice in none of the
                // four categories below is only marked read.
                MessageCenter.getInstance(mContext).makeRead(messageInfo);
                MessageCategory.MessageCategoryEnum category = MessageCategory.getCategory(messageInfo.getMsgType());
                if (category == MessageCategory.MessageCategoryEnum.COURSETYPES) {
                    CourseMessage courseMessage = new CourseMessage(messageInfo);
                    Bundle bundle = new Bundle();
                    bundle.putLong("courseId", courseMessage.getCourseId());
                    IntentUtils.startActivity(mContext, CourseDetailActivity.class, bundle);
                } else if (category == MessageCategory.MessageCategoryEnum.INFORMATIONTYPES) {
                    InformationMessage informationMessage = new InformationMessage(messageInfo);
                    Bundle bundle = new Bundle();
                    bundle.putLong("informationId", informationMessage.getInformationId());
                    IntentUtils.startActivity(mContext, PublishDetailTeacherActivity.class, bundle);
                } else if (category == MessageCategory.MessageCategoryEnum.GAMETYPES) {
                    GameMessage gameMessage = new GameMessage(messageInfo);
                    Bundle bundle = new Bundle();
                    bundle.putLong("gameId", gameMessage.getGameId());
                    // A bidding status of 0 opens the no-bidding detail screen; any other value
                    // opens the bidding one.
                    if (gameMessage.getBiddingStatus() == 0) {
                        //未竞价
                        IntentUtils.startActivity(mContext, GameNoBiddingDetailActivity.class, bundle);
                    } else {
                        IntentUtils.startActivity(mContext, GameBiddingDetailActivity.class, bundle);
                    }
                } else if (category == MessageCategory.MessageCategoryEnum.LIVETYES) {
                    LiveMessage liveMessage = new LiveMessage(messageInfo);
                    Bundle bundle = new Bundle();
                    bundle.putLong("liveId", liveMessage.getLiveId());
                    IntentUtils.startActivity(mContext, LiveDetailActivity.class, bundle);
                }
            }
        });

        mListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                MessageInfo messageInfo = mList.get(position);
                if (commonDialog == null) {
                    commonDialog = new CommonDialog(mContext);
                }
                commonDialog.setTitleAndContent("提示", "要删除此条消息吗?");
                commonDialog.setOkBtnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        commonDialog.hide();
                        // The notice is deleted through MessageCenter, then the system list is
                        // reloaded from page 0.
                        MessageCenter.getInstance(mContext).makeDelete(messageInfo);
                        current = 0;
                        if (mList != null && mList.size() > 0) {
                            mList.clear();
                        }
                        messagePresenter.listPage(current, size);
                    }
                });
                commonDialog.setCancelBtnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        commonDialog.hide();
                    }
                });
                commonDialog.show();
                // As in the chat list, consuming the long press keeps a click from following it.
                return true;
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the user id each time the fragment returns, so a sign-in or sign-out elsewhere
        // updates the panel and title; data is reloaded only when signed in, for whichever tab is
        // active.
        fillUI();
        if (LoginUtil.isLogin(mContext))
            refreshData();
    }

    private void fillUI() {
        userId = UserSharedPreferenceUtil.getUserId(mContext);
        // No stored user id: the sign-in panel replaces the system list and the title's right
        // items are hidden.
        if (userId == null) {
            llMessageNoLogin.setVisibility(View.VISIBLE);
            mSwipeLayout.setVisibility(View.GONE);
            titleUtil.hideRightText();
            titleUtil.hideRight();
        } else {
            llMessageNoLogin.setVisibility(View.GONE);
            mSwipeLayout.setVisibility(View.VISIBLE);
            titleUtil.showRightTextView();
            titleUtil.showRight();
            // The right title text clears every system message through makeDeleteAll, then reloads
            // the system list from page 0; the handler is set again on each fillUI call.
            titleUtil.rightTextView("清空", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (commonDialog == null) {
                        commonDialog = new CommonDialog(mContext);
                    }
                    commonDialog.setTitleAndContent("提示", "确定要清空所有的消息吗?");
                    commonDialog.setOkBtnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            commonDialog.hide();
                            MessageCenter.getInstance(mContext).makeDeleteAll();
                            current = 0;
                            if (mList != null && mList.size() > 0) {
                                mList.clear();
                            }
                            messagePresenter.listPage(current, size);
                        }
                    });
                    commonDialog.setCancelBtnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            commonDialog.hide();
                        }
                    });
                    commonDialog.show();
                }
            });
        }
    }


    private void initPresenter() {
        // Each presenter is created once and reused, with this fragment as the view that receives
        // listPage, listPageChat and detailSuccess.
        if (null == messagePresenter) {
            messagePresenter = new HxMessagePresenterImpl(mContext, this);
        }
        if (null == userDetailPresenter) {
            userDetailPresenter = new TeacherDetailPresenterImpl(mContext, this);
        }
    }

    private void initTitle() {
        titleUtil = BaseTitle.getTitleUtil(getActivity(), mView);
        titleUtil.hideLeft();
        titleUtil.TitleName("消息");
        titleUtil.hideBottomLine();
    }

    private void initSwLayout() {
        // Pull-to-refresh resets paging, clears the list and turns load-more back on before
        // reloading the active tab through refreshData.
        mSwipeLayout.setOnRefreshListener(refreshLayout -> {
            current = 0;
            if (mList != null && mList.size() > 0) {
                mList.clear();
            }
            mSwipeLayout.setNoMoreData(false);
            refreshData();
        });
        // Load-more asks for the next page: after the first page current goes from 0 to 1, and
        // page 1 of size 10 is requested.
        mSwipeLayout.setOnLoadMoreListener(refreshLayout -> {
            current++;
            messagePresenter.listPage(current, size);
        });
    }

    private void initSwLayout1() {
        // Same paging scheme as initSwLayout, applied to the chat list and mls.
        mSwipeLayout1.setOnRefreshListener(refreshLayout -> {
            current = 0;
            if (mls != null && mls.size() > 0) {
                mls.clear();
            }
            mSwipeLayout1.setNoMoreData(false);
            refreshData();
        });
        mSwipeLayout1.setOnLoadMoreListener(refreshLayout -> {
            current++;
            messagePresenter.listPageChat(current, size);
        });
    }

    @Override
    public void fetchData() {
    }

    @Override
    public void listPage(List<MessageInfo> messageInfos) {
        // Both indicators are stopped whatever the response, since either a refresh or a load-more
        // may have sent the request.
        if (null != mSwipeLayout) {
            mSwipeLayout.finishRefresh();
            mSwipeLayout.finishLoadMore();
        }
        // An empty page after the first means the end of the list was reached.
        if (messageInfos == null || messageInfos.size() == 0) {
            if (current == 0) {
                mSwipeLayout.setNoMoreData(false);
            } else {
                mSwipeLayout.setNoMoreData(true);
            }
        } else {
            if (current == 0) {
                // Page 0 points mList at the returned list itself; later pages append to it.
                mList = messageInfos;
            } else {
                mList.addAll(messageInfos);
            }
        }
        // The adapter is created on the first response and only handed new data afterwards.
        if (null == messageAdapter) {
            messageAdapter = new MessageAdapter(mContext, mList);
            mListView.setAdapter(messageAdapter);
        } else {
            messageAdapter.upData(mList);
        }
        // A list shorter than one page turns load-more off: a first page of 4 items gives 4 < 10.
        // A full list of 10 or 20 leaves it on, so the next load may come back empty and end
        // paging there.
        if (mList == null || mList.size() < size) {
            mSwipeLayout.setNoMoreData(true);
        }
    }

    @Override
    public void listPageChat(List<HxMessageList> messageInfos) {
        if (null != mSwipeLayout1) {
            mSwipeLayout1.finishRefresh();
            mSwipeLayout1.finishLoadMore();
        }
        if (messageInfos == null || messageInfos.size() == 0) {
            if (current == 0) {
                mSwipeLayout1.setNoMoreData(false);
            } else {
                mSwipeLayout1.setNoMoreData(true);
            }
        } else {
            if (current == 0) {
                mls = messageInfos;
            } else {
                mls.addAll(messageInfos);
            }
        }
        if (null == chatMessageAdapter) {
            chatMessageAdapter = new ChatMessageAdapter(mContext, mls);
            mListView1.setAdapter(chatMessageAdapter);
        } else {
            chatMessageAdapter.upData(mls);
        }
        if (mls == null || mls.size() < size) {
            mSwipeLayout1.setNoMoreData(true);
        }
    }

    @Override
    public void detailSuccess(SysUser user) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("toUser", user);
        IntentUtils.startActivity(mContext, ChatMessageActivity.class, bundle);
    }
}
