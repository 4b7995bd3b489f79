/*
 * Groups seven lists of records and does no work beyond storing them: each list is typed by a
 * class nested inside this one, every getter returns its field as it stands, and every setter
 * assigns the reference it is given. The nested classes are non-static, so each instance belongs
 * to an enclosing object. A ZjMusic needs an OpusClassifyOpuses, which in turn needs a MainInfo.
 * OpusClassifyOpuses, MainRank, MainOpusGenreListBean and MainTaskDirectionListBean each hold
 * lists of their own inner types, which makes a two-level tree. Every scalar value, counts and
 * prices included, is kept as a String.
 */
package com.lp.cy.bean;

import java.util.List;

/**
 * No constructor is declared, so a new MainInfo has all seven lists null. Code that reads a
 * section must check for null until the matching setter has run, and a null list stays distinct
 * from an empty one.
 */
public class MainInfo {
    /**
     * Each entry carries a group id and name plus its own list of ZjMusic records, so this list is
     * the outer level of a two-level structure.
     */
    private List<OpusClassifyOpuses> OpusClassifyOpusesList;
    /**
     * Entries are whole Banner records rather than Strings; each record's own id is read through
     * its getId().
     */
    private List<Banner> BannerIdList;
    private List<MainRank> RankingList;//排行榜
    private List<MainOpusGenreListBean> OpusGenreList; //首页音乐类型
    /**
     * Shares its name with the OpusesList field of OpusClassifyOpuses and the opusesList field of
     * MainOpusGenreListBean, but the element types differ (MainOpusmListBean here, ZjMusic and
     * MainOpusesListBean there), so the three getOpusesList methods are not interchangeable.
     */
    private List<MainOpusmListBean> OpusesList;
    private List<MainMusicianListBean> MusicianList;
    private List<MainTaskDirectionListBean> TaskDirectionList; //任务广场

    /**
     * Non-static inner class: an instance can only be made with an enclosing MainInfo, as in
     * info.new OpusClassifyOpuses(), and it keeps a hidden reference to that MainInfo for its
     * lifetime.
     */
    public class OpusClassifyOpuses {

        private String OpuscId;
        private String OpuscName;
        /**
         * Inside this class the name OpusesList refers to this field, which hides MainInfo's field
         * of the same name; getOpusesList and setOpusesList here therefore read and write only the
         * ZjMusic list.
         */
        private List<ZjMusic> OpusesList;


        public String getOpuscId() {
            return OpuscId;
        }

        public void setOpuscId(String opuscId) {
            OpuscId = opuscId;
        }

        public String getOpuscName() {
            return OpuscName;
        }

        public void setOpuscName(String opuscName) {
            OpuscName = opuscName;
        }

        public List<ZjMusic> getOpusesList() {
            return OpusesList;
        }

        public void setOpusesList(List<ZjMusic> opusesList) {
            OpusesList = opusesList;
        }

        /**
         * Nested two levels deep and non-static, so creating one takes an OpusClassifyOpuses
         * instance, for example group.new ZjMusic(), and that group in turn needs a MainInfo.
         */
        public class ZjMusic {

            /**
             * This OpuscId hides the field of the same name in the enclosing OpusClassifyOpuses.
             * The two are stored separately and nothing copies one into the other, so they can
             * disagree unless the code that fills them keeps them equal.
             */
            private String OpuscId;
            private String OpusmId;
            private String OpusmName;
            /**
             * A String, not a number, so sorting or summing play counts needs parsing first. The
             * caller must handle null or text that is not a number, because this class accepts any
             * value.
             */
            private String OpusmPlayNum;
            private String MusicianId;
            private String MusicianDisplayName;
            private String MusicianDisplayLogo;
            /**
             * OpusmLogo and OpusmLogoUrl are set separately and nothing derives one from the
             * other, so a record can have one filled and the other null; the same holds for the
             * musician logo pair.
             */
            private String OpusmLogo;
            private String OpusmLogoUrl;
            private String MusicianDisplayLogoUrl;

            public String getOpusmId() {
                return OpusmId;
            }

            public void setOpusmId(String opusmId) {
                OpusmId = opusmId;
            }

            public String getOpusmName() {
                return OpusmName;
            }

            public void setOpusmName(String opusmName) {
                OpusmName = opusmName;
            }

            public String getOpusmPlayNum() {
                return OpusmPlayNum;
            }

            public void setOpusmPlayNum(String opusmPlayNum) {
                OpusmPlayNum = opusmPlayNum;
            }

            public String getOpuscId() {
                return OpuscId;
            }

            public void setOpuscId(String opuscId) {
                OpuscId = opuscId;
            }

            public String getOpusmLogo() {
                return OpusmLogo;
            }

            public void setOpusmLogo(String opusmLogo) {
                OpusmLogo = opusmLogo;
            }

            public String getOpusmLogoUrl() {
                return OpusmLogoUrl;
            }

            public void setOpusmLogoUrl(String opusmLogoUrl) {
                OpusmLogoUrl = opusmLogoUrl;
            }

            public String getMusicianId() {
                return MusicianId;
            }

            public void setMusicianId(String musicianId) {
                MusicianId = musicianId;
            }

            public String getMusicianDisplayName() {
                return MusicianDisplayName;
            }

            public void setMusicianDisplayName(String musicianDisplayName) {
                MusicianDisplayName = musicianDisplayName;
            }

            public String getMusicianDisplayLogo() {
                return MusicianDisplayLogo;
            }

            public void setMusicianDisplayLogo(String musicianDisplayLogo) {
                MusicianDisplayLogo = musicianDisplayLogo;
            }

            public String getMusicianDisplayLogoUrl() {
                return MusicianDisplayLogoUrl;
            }

            public void setMusicianDisplayLogoUrl(String musicianDisplayLogoUrl) {
                MusicianDisplayLogoUrl = musicianDisplayLogoUrl;
            }
        }
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through the result
     * changes what this MainInfo holds; every list getter in this file behaves the same way.
     */
    public List<OpusClassifyOpuses> getOpusClassifyOpusesList() {
        return OpusClassifyOpusesList;
    }

    /**
     * Keeps the caller's list reference rather than a copy. Later changes the caller makes to that
     * list show through this bean, and passing null empties the section back to its initial state.
     */
    public void setOpusClassifyOpusesList(List<OpusClassifyOpuses> opusClassifyOpusesList) {
        OpusClassifyOpusesList = opusClassifyOpusesList;
    }

    public List<Banner> getBannerIdList() {
        return BannerIdList;
    }

    public void setBannerIdList(List<Banner> bannerIdList) {
        BannerIdList = bannerIdList;
    }

    public List<MainRank> getRankingList() {
        return RankingList;
    }

    public void setRankingList(List<MainRank> rankingList) {
        RankingList = rankingList;
    }

    public List<MainOpusGenreListBean> getOpusGenreList() {
        return OpusGenreList;
    }

    public void setOpusGenreList(List<MainOpusGenreListBean> opusGenreList) {
        OpusGenreList = opusGenreList;
    }

    public List<MainOpusmListBean> getOpusesList() {
        return OpusesList;
    }

    public void setOpusesList(List<MainOpusmListBean> opusesList) {
        OpusesList = opusesList;
    }

    public List<MainMusicianListBean> getMusicianList() {
        return MusicianList;
    }

    public void setMusicianList(List<MainMusicianListBean> musicianList) {
        MusicianList = musicianList;
    }

    public List<MainTaskDirectionListBean> getTaskDirectionList() {
        return TaskDirectionList;
    }

    public void setTaskDirectionList(List<MainTaskDirectionListBean> taskDirectionList) {
        TaskDirectionList = taskDirectionList;
    }

    /**
     * Non-static like the other nested types, so a Banner is created through a MainInfo, as in
     * info.new Banner(). All seven fields are independent Strings that no method checks or
     * combines.
     */
    public class Banner {
        private String Id;
        private String Title;
        private String Url;
        private String UrlPosition;
        private String UrlMuLv;
        private String Img;
        private String ImgUrl;

        public String getUrlPosition() {
            return UrlPosition;
        }

        public void setUrlPosition(String urlPosition) {
            UrlPosition = urlPosition;
        }

        public String getUrlMuLv() {
            return UrlMuLv;
        }

        public void setUrlMuLv(String urlMuLv) {
            UrlMuLv = urlMuLv;
        }

        public String getId() {
            return Id;
        }

        public void setId(String id) {
            Id = id;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String title) {
            Title = title;
        }

        public String getUrl() {
            return Url;
        }

        public void setUrl(String url) {
            Url = url;
        }

        public String getImg() {
            return Img;
        }

        public void setImg(String img) {
            Img = img;
        }

        public String getImgUrl() {
            return ImgUrl;
        }

        public void setImgUrl(String imgUrl) {
            ImgUrl = imgUrl;
        }
    }

    /**
     * Holds three independent lists. Nothing ties their lengths or order together, so position i
     * in OpuseaData says nothing about position i in OpusemData or TaskData.
     */
    public class MainRank {

        private List<MainOpusea> OpuseaData;
        private List<MainOpusem> OpusemData;
        private List<MainTask> TaskData;

        public List<MainOpusem> getOpusemData() {
            return OpusemData;
        }

        public void setOpusemData(List<MainOpusem> opusemData) {
            OpusemData = opusemData;
        }

        public List<MainOpusea> getOpuseaData() {
            return OpuseaData;
        }

        public void setOpuseaData(List<MainOpusea> opuseaData) {
            OpuseaData = opuseaData;
        }

        public List<MainTask> getTaskData() {
            return TaskData;
        }

        public void setTaskData(List<MainTask> taskData) {
            TaskData = taskData;
        }

        /**
         * Nested inside MainRank, so an instance needs a MainRank, which itself needs a MainInfo:
         * info.new MainRank() first, then rank.new MainOpusea().
         */
        public class MainOpusea {

            private String OpusaId;
            private String OpusaName;
            private String OpusaLogo;
            private String OpusaLogoUrl;

            public String getOpusaId() {
                return OpusaId;
            }

            public void setOpusaId(String opusaId) {
                OpusaId = opusaId;
            }

            public String getOpusaName() {
                return OpusaName;
            }

            public void setOpusaName(String opusaName) {
                OpusaName = opusaName;
            }

            public String getOpusaLogo() {
                return OpusaLogo;
            }

            public void setOpusaLogo(String opusaLogo) {
                OpusaLogo = opusaLogo;
            }

            public String getOpusaLogoUrl() {
                return OpusaLogoUrl;
            }

            public void setOpusaLogoUrl(String opusaLogoUrl) {
                OpusaLogoUrl = opusaLogoUrl;
            }
        }

        public class MainOpusem {

            private String OpusmId;
            private String OpusmName;
            private String OpusmLogo;
            private String OpusmLogoUrl;

            public String getOpusmId() {
                return OpusmId;
            }

            public void setOpusmId(String opusmId) {
                OpusmId = opusmId;
            }

            public String getOpusmName() {
                return OpusmName;
            }

            public void setOpusmName(String opusmName) {
                OpusmName = opusmName;
            }

            public String getOpusmLogo() {
                return OpusmLogo;
            }

            public void setOpusmLogo(String opusmLogo) {
                OpusmLogo = opusmLogo;
            }

            public String getOpusmLogoUrl() {
                return OpusmLogoUrl;
            }

            public void setOpusmLogoUrl(String opusmLogoUrl) {
                OpusmLogoUrl = opusmLogoUrl;
            }
        }

        /**
         * Carries only an id and a title. MainTaskListBean further down has these two fields plus
         * three more, but the types are unrelated, so one cannot stand in for the other.
         */
        public class MainTask {

            private String TaskId;
            private String TaskTitle;

            public String getTaskId() {
                return TaskId;
            }

            public void setTaskId(String taskId) {
                TaskId = taskId;
            }

            public String getTaskTitle() {
                return TaskTitle;
            }

            public void setTaskTitle(String taskTitle) {
                TaskTitle = taskTitle;
            }
        }
    }

    /**
     * One group with its id, its name and its list of MainOpusesListBean records. The group id
     * here is a single value, while each record's OpusgIds is a separate String that nothing
     * checks against it.
     */
    public class MainOpusGenreListBean {

        private String OpusgId;
        private String OpusgName;
        /**
         * Unlike its sibling fields this one begins with a lowercase letter, so setOpusesList must
         * write this.opusesList to reach it past the parameter of the same name; without this. the
         * assignment would only change the parameter.
         */
        private List<MainOpusesListBean> opusesList;

        public String getOpusgId() {
            return OpusgId;
        }

        public void setOpusgId(String opusgId) {
            OpusgId = opusgId;
        }

        public String getOpusgName() {
            return OpusgName;
        }

        public void setOpusgName(String opusgName) {
            OpusgName = opusgName;
        }

        public List<MainOpusesListBean> getOpusesList() {
            return opusesList;
        }

        public void setOpusesList(List<MainOpusesListBean> opusesList) {
            this.opusesList = opusesList;
        }

        /**
         * Created through an enclosing MainOpusGenreListBean, as in genre.new
         * MainOpusesListBean().
         */
        public class MainOpusesListBean {

            private String OpusmId;
            private String OpusgIds;
            private String OpusmName;
            private String OpusmPlayNum;
            /**
             * Sale price and collect count are Strings like the play count. Turning them into
             * numbers, and handling null or malformed text, is left to whoever reads the bean.
             */
            private String OpusmSalePrice;
            private String OpusmCollectNum;
            private String OpusmLogo;
            private String OpusmLogoUrl;
            private String MusicianId;
            private String MusicianDisplayName;
            private String OpusmLyrics;//作词
            private String OpusmCompose;//作曲
            private String OpusmSing; //演唱

            public String getOpusmLyrics() {
                return OpusmLyrics;
            }

            public void setOpusmLyrics(String opusmLyrics) {
                OpusmLyrics = opusmLyrics;
            }

            public String getOpusmCompose() {
                return OpusmCompose;
            }

            public void setOpusmCompose(String opusmCompose) {
                OpusmCompose = opusmCompose;
            }

            public String getOpusmSing() {
                return OpusmSing;
            }

            public void setOpusmSing(String opusmSing) {
                OpusmSing = opusmSing;
            }

            public String getMusicianId() {
                return MusicianId;
            }

            public void setMusicianId(String musicianId) {
                MusicianId = musicianId;
            }

            public String getMusicianDisplayName() {
                return MusicianDisplayName;
            }

            public void setMusicianDisplayName(String musicianDisplayName) {
                MusicianDisplayName = musicianDisplayName;
            }

            public String getOpusmId() {
                return OpusmId;
            }

            public void setOpusmId(String opusmId) {
                OpusmId = opusmId;
            }

            public String getOpusmName() {
                return OpusmName;
            }

            public void setOpusmName(String opusmName) {
                OpusmName = opusmName;
            }

            public String getOpusmSalePrice() {
                return OpusmSalePrice;
            }

            public void setOpusmSalePrice(String opusmSalePrice) {
                OpusmSalePrice = opusmSalePrice;
            }

            public String getOpusmCollectNum() {
                return OpusmCollectNum;
            }

            public void setOpusmCollectNum(String opusmCollectNum) {
                OpusmCollectNum = opusmCollectNum;
            }

            public String getOpusmPlayNum() {
                return OpusmPlayNum;
            }

            public void setOpusmPlayNum(String opusmPlayNum) {
                OpusmPlayNum = opusmPlayNum;
            }

            public String getOpusgIds() {
                return OpusgIds;
            }

            public void setOpusgIds(String opusgIds) {
                OpusgIds = opusgIds;
            }

            public String getOpusmLogo() {
                return OpusmLogo;
            }

            public void setOpusmLogo(String opusmLogo) {
                OpusmLogo = opusmLogo;
            }

            public String getOpusmLogoUrl() {
                return OpusmLogoUrl;
            }

            public void setOpusmLogoUrl(String opusmLogoUrl) {
                OpusmLogoUrl = opusmLogoUrl;
            }
        }
    }

    /**
     * Has the same fields as ZjMusic except OpuscId, yet the two classes are unrelated. A ZjMusic
     * cannot be put in this list or the other way round, so data moving between them has to be
     * copied field by field.
     */
    public class MainOpusmListBean {

        private String OpusmId;
        private String OpusmName;
        private String OpusmPlayNum;
        private String MusicianId;
        private String MusicianDisplayName;
        private String MusicianDisplayLogo;
        private String OpusmLogo;
        private String OpusmLogoUrl;
        private String MusicianDisplayLogoUrl;

        public String getOpusmId() {
            return OpusmId;
        }

        public void setOpusmId(String opusmId) {
            OpusmId = opusmId;
        }

        public String getOpusmName() {
            return OpusmName;
        }

        public void setOpusmName(String opusmName) {
            OpusmName = opusmName;
        }

        public String getOpusmPlayNum() {
            return OpusmPlayNum;
        }

        public void setOpusmPlayNum(String opusmPlayNum) {
            OpusmPlayNum = opusmPlayNum;
        }

        public String getMusicianId() {
            return MusicianId;
        }

        public void setMusicianId(String musicianId) {
            MusicianId = musicianId;
        }

        public String getMusicianDisplayName() {
            return MusicianDisplayName;
        }

        public void setMusicianDisplayName(String musicianDisplayName) {
            MusicianDisplayName = musicianDisplayName;
        }

        public String getMusicianDisplayLogo() {
            return MusicianDisplayLogo;
        }

        public void setMusicianDisplayLogo(String musicianDisplayLogo) {
            MusicianDisplayLogo = musicianDisplayLogo;
        }

        public String getOpusmLogo() {
            return OpusmLogo;
        }

        public void setOpusmLogo(String opusmLogo) {
            OpusmLogo = opusmLogo;
        }

        public String getMusicianDisplayLogoUrl() {
            return MusicianDisplayLogoUrl;
        }

        public void setMusicianDisplayLogoUrl(String musicianDisplayLogoUrl) {
            MusicianDisplayLogoUrl = musicianDisplayLogoUrl;
        }

        public String getOpusmLogoUrl() {
            return OpusmLogoUrl;
        }

        public void setOpusmLogoUrl(String opusmLogoUrl) {
            OpusmLogoUrl = opusmLogoUrl;
        }
    }

    /**
     * The count field here is named OpusmPlayNumber, not OpusmPlayNum as in the record types
     * above, so code moving counts between them must use the matching getter.
     */
    public class MainMusicianListBean {

        private String UserId;
        private String DisplayName;
        private String OpusmPlayNumber;
        private String DisplayLogo;
        private String DisplayLogoUrl;

        public String getUserId() {
            return UserId;
        }

        public void setUserId(String userId) {
            UserId = userId;
        }

        public String getDisplayName() {
            return DisplayName;
        }

        public void setDisplayName(String displayName) {
            DisplayName = displayName;
        }

        public String getOpusmPlayNumber() {
            return OpusmPlayNumber;
        }

        public void setOpusmPlayNumber(String opusmPlayNumber) {
            OpusmPlayNumber = opusmPlayNumber;
        }

        public String getDisplayLogo() {
            return DisplayLogo;
        }

        public void setDisplayLogo(String displayLogo) {
            DisplayLogo = displayLogo;
        }

        public String getDisplayLogoUrl() {
            return DisplayLogoUrl;
        }

        public void setDisplayLogoUrl(String displayLogoUrl) {
            DisplayLogoUrl = displayLogoUrl;
        }
    }

    /**
     * One group with its id, its name and its list of MainTaskListBean records. It is built as
     * info.new MainTaskDirectionListBean(), and then direction.new MainTaskListBean() is called
     * for each entry.
     */
    public class MainTaskDirectionListBean {
        private String TaskdId;
        private String TaskdName;
        private List<MainTaskListBean> TaskList;

        public String getTaskdId() {
            return TaskdId;
        }

        public void setTaskdId(String taskdId) {
            TaskdId = taskdId;
        }

        public String getTaskdName() {
            return TaskdName;
        }

        public void setTaskdName(String taskdName) {
            TaskdName = taskdName;
        }

        public List<MainTaskListBean> getTaskList() {
            return TaskList;
        }

        public void setTaskList(List<MainTaskListBean> taskList) {
            TaskList = taskList;
        }

        public class MainTaskListBean {
            /**
             * Hides the enclosing group's TaskdId, so inside MainTaskListBean the name and
             * getTaskdId refer to this record's own copy. That copy stays null unless set on the
             * record itself, even when the group's value is filled.
             */
            private String TaskdId;
            /**
             * Budget is a String, so any comparison or total needs parsing. CreateTime below is
             * also a String whose format this class neither sets nor checks.
             */
            private String TaskBudget;
            private String TaskId;
            private String TaskTitle;
            private String CreateTime;

            public String getTaskId() {
                return TaskId;
            }

            public void setTaskId(String taskId) {
                TaskId = taskId;
            }

            public String getTaskTitle() {
                return TaskTitle;
            }

            public void setTaskTitle(String taskTitle) {
                TaskTitle = taskTitle;
            }

            public String getTaskBudget() {
                return TaskBudget;
            }

            public void setTaskBudget(String taskBudget) {
                TaskBudget = taskBudget;
            }

            public String getTaskdId() {
                return TaskdId;
            }

            public void setTaskdId(String taskdId) {
                TaskdId = taskdId;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String createTime) {
                CreateTime = createTime;
            }
        }
    }
}
