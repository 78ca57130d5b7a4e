package app.notice;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import org.jetbrains.annotations.NotNull;

@Entity(tableName = "emperor_group_notice")
public class GroupNotice {
    @NotNull
    @PrimaryKey(autoGenerate = true)
    public   int noticeId;
    public   int type;
    public   int contentType;
    public   int actionType;


    public   String chatId;

    public   String sendTimes;
    public   String updatedAt;
    public   String userDisplayName;
    public   String userProfilePic;

    public   String userId;
    public   String userName;

    public   String fromUserId;
    public   String fromUserName;
    public   String fromProfilePic;
    public   String fromId;

    public   String userPic;

    /**
     * The final parameter Id is stored in fromId. Arguments must be passed in exactly this order,
     * because most neighbouring parameters share a type and a swap would compile silently.
     */
    public GroupNotice(int noticeId, int type, String sendTimes, String userPic, String updatedAt, String chatId, int actionType, int contentType, String userDisplayName, String userId, String userName, String userProfilePic,String fromUserId,String fromUserName,String fromProfilePic,String Id) {

        this.userId=userId;
        this.userName=userName;
        this.userProfilePic=userProfilePic;
        this.fromUserId=fromUserId;
        this.fromUserName=fromUserName;
        this.fromProfilePic=fromProfilePic;
        this.fromId=Id;
        this.noticeId = noticeId;
        this.sendTimes = sendTimes;
        this.userPic = userPic;
        this.type = type;
        this.updatedAt = updatedAt;
        this.chatId = chatId;
        this.actionType = actionType;
        this.contentType = contentType;
        this.userDisplayName = userDisplayName;
    }
    /**
     * Same order as the full constructor minus noticeId; parameters spelled like userprofilePic or
     * fromUserid map onto the camel-case fields.
     */
    @Ignore
    public GroupNotice( int type, String sendTimes, String userPic, String updatedAt, String chatId, int actionType, int contentType, String userDisplayName, String userId, String userName, String userprofilePic, String fromUserid,String FromUserName,String FromprofilePic,String Id) {
        this.userId=userId;
        this.userName=userName;
        this.userProfilePic=userprofilePic;
        this.fromUserId=fromUserid;
        this.fromUserName=FromUserName;
        this.fromProfilePic=FromprofilePic;
        this.fromId=Id;
        this.sendTimes = sendTimes;
        this.userPic = userPic;
        this.type = type;
        this.updatedAt = updatedAt;
        this.chatId = chatId;
        this.actionType = actionType;
        this.contentType = contentType;
        this.userDisplayName = userDisplayName;
    }
    /**
     * Labels itself Emperor and leaves out the user and sender id, name and picture fields.
     */
    public String toString() {
        return "Emperor{" +
                "id=" + noticeId +
                ", type='" + type + '\'' +
                ", sendTimes='" + sendTimes + '\'' +
                ", UserPic='" + userPic + '\'' +

                ", chatId='" + chatId + '\'' +
                ", actionType='" + actionType + '\'' +
                ", contentType='" + contentType + '\'' +
                ", Userdispkayname='" + userDisplayName + '\'' +

                '}';
    }

}
