package com.belvinex.shejiao.db.table;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;
import io.objectbox.ModelBuilder.EntityBuilder;
import io.objectbox.model.EntityFlags;
import io.objectbox.model.PropertyFlags;
import io.objectbox.model.PropertyType;

/**
 * The ObjectBox model of the app's tables, written from the entity and property ids of the
 * committed Xxx_ classes (the ids their cursors write), and the builder that opens a store with
 * it. Entities are created through their no-argument constructors. The uids are fixed numbers
 * that identify each entity, property and index in the store file; they must never change.
 */
public class MyObjectBox {

    public static BoxStoreBuilder builder() {
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
        builder.entity(NoticeMessageTable_.__INSTANCE);
        builder.entity(StickersTable_.__INSTANCE);
        builder.entity(UsersContactTable_.__INSTANCE);
        builder.entity(IMConversationLineTable_.__INSTANCE);
        builder.entity(IMContactTable_.__INSTANCE);
        builder.entity(ConversationTable_.__INSTANCE);
        builder.entity(PublishDynamicPictureTable_.__INSTANCE);
        builder.entity(PublishDynamicTable_.__INSTANCE);
        builder.entity(StickerPacksTable_.__INSTANCE);
        builder.entity(BeBlacklistTable_.__INSTANCE);
        builder.entity(PublishDynamicTagTable_.__INSTANCE);
        builder.entity(IMessageTable_.__INSTANCE);
        builder.entity(FollowTable_.__INSTANCE);
        return builder;
    }

    private static byte[] getModel() {
        ModelBuilder modelBuilder = new ModelBuilder();
        modelBuilder.lastEntityId(13, 369338553336205178L);
        modelBuilder.lastIndexId(16, 299375940019373999L);

        EntityBuilder entityBuilder;

        entityBuilder = modelBuilder.entity("NoticeMessageTable");
        entityBuilder.id(1, 285063949830864845L).lastPropertyId(12, 1018011905962615867L);
        entityBuilder.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);
        entityBuilder.property("id", PropertyType.Long).id(1, 760986585410823945L).flags(PropertyFlags.ID);
        entityBuilder.property("msgId", PropertyType.String).id(2, 26930663601719619L)
                .flags(PropertyFlags.UNIQUE | PropertyFlags.INDEX_HASH).indexId(1, 964298854370270298L);
        entityBuilder.property("fromUid", PropertyType.Int).id(3, 307275803324617518L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("toUid", PropertyType.Int).id(4, 922007873145695716L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("msgType", PropertyType.Int).id(5, 786208510245968469L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("createTime", PropertyType.Long).id(6, 421664656418784383L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("sendTime", PropertyType.Long).id(7, 404417403025447925L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("content", PropertyType.String).id(8, 449752463681567934L);
        entityBuilder.property("dynamicId", PropertyType.Int).id(9, 650718574839350614L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("dynamicCommentId", PropertyType.Int).id(10, 1041795815185849095L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("image", PropertyType.String).id(11, 988674145142227797L);
        entityBuilder.property("isRead", PropertyType.Bool).id(12, 1018011905962615867L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.entityDone();

        entityBuilder = modelBuilder.entity("StickersTable");
        entityBuilder.id(2, 80330037703160936L).lastPropertyId(5, 484082689087236314L);
        entityBuilder.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);
        entityBuilder.property("id", PropertyType.Long).id(1, 304226635910312898L).flags(PropertyFlags.ID | PropertyFlags.ID_SELF_ASSIGNABLE);
        entityBuilder.property("uri", PropertyType.String).id(2, 913257930681963423L);
        entityBuilder.property("animatedUri", PropertyType.String).id(3, 275761105339404883L);
        entityBuilder.property("title", PropertyType.String).id(4, 303105458823010356L);
        entityBuilder.property("stickerPacksId", "StickerPacksTable", "stickerPacks", PropertyType.Relation).id(5, 484082689087236314L)
                .flags(PropertyFlags.NOT_NULL | PropertyFlags.VIRTUAL | PropertyFlags.INDEXED | PropertyFlags.INDEX_PARTIAL_SKIP_ZERO).indexId(2, 501806131667162244L);
        entityBuilder.entityDone();

        entityBuilder = modelBuilder.entity("UsersContactTable");
        entityBuilder.id(3, 400077101333340884L).lastPropertyId(13, 460412729613994305L);
        entityBuilder.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);
        entityBuilder.property("id", PropertyType.Long).id(1, 782192925106947298L).flags(PropertyFlags.ID | PropertyFlags.ID_SELF_ASSIGNABLE);
        entityBuilder.property("fromUid", PropertyType.Long).id(2, 749809116333465040L)
                .flags(PropertyFlags.NOT_NULL | PropertyFlags.INDEXED).indexId(3, 584941925013962696L);
        entityBuilder.property("toUid", PropertyType.Long).id(3, 227056202487861837L)
                .flags(PropertyFlags.NOT_NULL | PropertyFlags.INDEXED).indexId(4, 1023208914067354709L);
        entityBuilder.property("createTime", PropertyType.Long).id(4, 660669305428982891L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("remark", PropertyType.String).id(5, 637433191750093656L);
        entityBuilder.property("friendFrom", PropertyType.Int).id(6, 620204432826300474L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("isDelete", PropertyType.Bool).id(7, 235732734897931142L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("sex", PropertyType.Int).id(8, 946529758209715717L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("nickname", PropertyType.String).id(9, 628658571821042851L);
        entityBuilder.property("UType", PropertyType.Int).id(10, 785160507698402838L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("avatarUrl", PropertyType.String).id(11, 354371613636789710L);
        entityBuilder.property("birthday", PropertyType.Long).id(12, 1048106989387291003L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("signature", PropertyType.String).id(13, 460412729613994305L);
        entityBuilder.entityDone();

        entityBuilder = modelBuilder.entity("IMConversationLineTable");
        entityBuilder.id(4, 1025211006798662620L).lastPropertyId(5, 1026430877857015044L);
        entityBuilder.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);
        entityBuilder.property("id", PropertyType.Long).id(1, 1111339698100477512L).flags(PropertyFlags.ID | PropertyFlags.ID_SELF_ASSIGNABLE);
        entityBuilder.property("sendUid", PropertyType.Int).id(2, 71819894478526007L)
                .flags(PropertyFlags.NOT_NULL | PropertyFlags.INDEXED).indexId(5, 930568160591661263L);
        entityBuilder.property("receiveUid", PropertyType.Int).id(3, 1017465624041375928L)
                .flags(PropertyFlags.NOT_NULL | PropertyFlags.INDEXED).indexId(6, 787103521245328264L);
        entityBuilder.property("createTime", PropertyType.Long).id(4, 1073515446611447905L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("isDnd", PropertyType.Bool).id(5, 1026430877857015044L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.entityDone();

        entityBuilder = modelBuilder.entity("IMContactTable");
        entityBuilder.id(5, 223431815546642707L).lastPropertyId(7, 313334220125147258L);
        entityBuilder.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);
        entityBuilder.property("uid", PropertyType.Long).id(1, 150829294295567546L).flags(PropertyFlags.ID | PropertyFlags.ID_SELF_ASSIGNABLE);
        entityBuilder.property("sex", PropertyType.Int).id(2, 84397882930710393L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("nickname", PropertyType.String).id(3, 900303973178369690L);
        entityBuilder.property("avatarUrl", PropertyType.String).id(4, 943677645443838188L);
        entityBuilder.property("birthday", PropertyType.Long).id(5, 391361125090403640L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("UType", PropertyType.Int).id(6, 1103959056326927964L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("isMember", PropertyType.Bool).id(7, 313334220125147258L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.entityDone();

        entityBuilder = modelBuilder.entity("ConversationTable");
        entityBuilder.id(6, 779271434078306405L).lastPropertyId(17, 477631381920658580L);
        entityBuilder.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);
        entityBuilder.property("id", PropertyType.Long).id(1, 747186354763827939L).flags(PropertyFlags.ID);
        entityBuilder.property("session_id", PropertyType.String).id(2, 130357427897184908L)
                .flags(PropertyFlags.UNIQUE | PropertyFlags.INDEX_HASH).indexId(7, 522184832378690300L);
        entityBuilder.property("content", PropertyType.String).id(3, 31479224108606019L);
        entityBuilder.property("user_id", PropertyType.Int).id(4, 246035220493993748L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("to_account", PropertyType.Int).id(5, 593008998194585731L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("send_uid", PropertyType.Int).id(6, 531317966291416767L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("send_status", PropertyType.Int).id(7, 1020066150657606742L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("unread_count", PropertyType.Long).id(8, 9923642063991812L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("mtime", PropertyType.Long).id(9, 254017578222621319L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("send_time", PropertyType.Long).id(10, 71794871303870338L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("msg_type", PropertyType.Int).id(11, 101049054983548491L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("msg_count", PropertyType.Long).id(12, 933881747627402574L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("box_type", PropertyType.Int).id(13, 374033545700464608L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("is_sticky", PropertyType.Bool).id(14, 233926034042152086L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("sticky_time", PropertyType.Long).id(15, 103236196665370665L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("isRecall", PropertyType.Bool).id(16, 230558509271259031L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("isTipsPublishDynamic", PropertyType.Bool).id(17, 477631381920658580L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.entityDone();

        entityBuilder = modelBuilder.entity("PublishDynamicPictureTable");
        entityBuilder.id(7, 610555844766736507L).lastPropertyId(10, 8183251182362566L);
        entityBuilder.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);
        entityBuilder.property("id", PropertyType.Long).id(1, 829571499068596438L).flags(PropertyFlags.ID);
        entityBuilder.property("localPath", PropertyType.String).id(2, 850332245183993701L);
        entityBuilder.property("serverPath", PropertyType.String).id(3, 197454010472873571L)
                .flags(PropertyFlags.INDEX_HASH).indexId(8, 939977889434685379L);
        entityBuilder.property("size", PropertyType.Long).id(4, 1039979750324991131L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("width", PropertyType.Int).id(5, 28970697073976322L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("height", PropertyType.Int).id(6, 99552912973097828L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("format", PropertyType.String).id(7, 619399393891290570L);
        entityBuilder.property("status", PropertyType.Int).id(8, 326740088826976578L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("pathMd5", PropertyType.String).id(9, 137792313102730315L);
        entityBuilder.property("dynamicId", "PublishDynamicTable", "dynamic", PropertyType.Relation).id(10, 8183251182362566L)
                .flags(PropertyFlags.NOT_NULL | PropertyFlags.VIRTUAL | PropertyFlags.INDEXED | PropertyFlags.INDEX_PARTIAL_SKIP_ZERO).indexId(9, 987410720068500751L);
        entityBuilder.entityDone();

        entityBuilder = modelBuilder.entity("PublishDynamicTable");
        entityBuilder.id(8, 253218505905340842L).lastPropertyId(16, 855902749946313298L);
        entityBuilder.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);
        entityBuilder.property("id", PropertyType.Long).id(1, 482219016652048608L).flags(PropertyFlags.ID);
        entityBuilder.property("content", PropertyType.String).id(2, 214164246182489665L);
        entityBuilder.property("createTime", PropertyType.Long).id(3, 20397003820215110L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("dynamicMoodId", PropertyType.Int).id(4, 79142467201750416L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("pictureNum", PropertyType.Int).id(5, 1111981933976331904L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("releaseAddressTitle", PropertyType.String).id(6, 244535527636343450L);
        entityBuilder.property("releaseAddress", PropertyType.String).id(7, 1130462759787499966L);
        entityBuilder.property("releaseCity", PropertyType.String).id(8, 452179063467150900L);
        entityBuilder.property("longitude", PropertyType.Double).id(9, 803531299937743371L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("latitude", PropertyType.Double).id(10, 1110444140544042101L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("publicLocation", PropertyType.Int).id(11, 716632991748322364L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("type", PropertyType.Int).id(12, 948763476451217715L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("publicType", PropertyType.Int).id(13, 1072654221732221248L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("status", PropertyType.Int).id(14, 883588139779451019L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("publish_id", PropertyType.String).id(15, 160935180237167491L);
        entityBuilder.property("user_id", PropertyType.Int).id(16, 855902749946313298L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.entityDone();

        entityBuilder = modelBuilder.entity("StickerPacksTable");
        entityBuilder.id(9, 544284239798730325L).lastPropertyId(10, 471204873987706278L);
        entityBuilder.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);
        entityBuilder.property("id", PropertyType.Long).id(1, 777049672864359246L).flags(PropertyFlags.ID | PropertyFlags.ID_SELF_ASSIGNABLE);
        entityBuilder.property("name", PropertyType.String).id(2, 492915976400772593L);
        entityBuilder.property("artist", PropertyType.String).id(3, 789020763614617400L);
        entityBuilder.property("description", PropertyType.String).id(4, 997607218875787786L);
        entityBuilder.property("iconUrl", PropertyType.String).id(5, 1127764037454825489L);
        entityBuilder.property("isDefault", PropertyType.Bool).id(6, 625905861091566760L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("isMember", PropertyType.Bool).id(7, 277818914073668650L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("mtime", PropertyType.Long).id(8, 920989590278678093L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("coverUrl", PropertyType.String).id(9, 552217653631860324L);
        entityBuilder.property("isAnim", PropertyType.Bool).id(10, 471204873987706278L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.entityDone();

        entityBuilder = modelBuilder.entity("BeBlacklistTable");
        entityBuilder.id(10, 731592026286257550L).lastPropertyId(6, 396873425117174492L);
        entityBuilder.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);
        entityBuilder.property("id", PropertyType.Long).id(1, 385007158376962486L).flags(PropertyFlags.ID | PropertyFlags.ID_SELF_ASSIGNABLE);
        entityBuilder.property("suid", PropertyType.Int).id(2, 671162730900673020L)
                .flags(PropertyFlags.NOT_NULL | PropertyFlags.INDEXED).indexId(10, 536516722577383974L);
        entityBuilder.property("ruid", PropertyType.Int).id(3, 686915006109082289L)
                .flags(PropertyFlags.NOT_NULL | PropertyFlags.INDEXED).indexId(11, 512617084242929026L);
        entityBuilder.property("isBlack", PropertyType.Bool).id(4, 882153821087300490L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("createTime", PropertyType.Long).id(5, 561309377741225963L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("mtime", PropertyType.Long).id(6, 396873425117174492L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.entityDone();

        entityBuilder = modelBuilder.entity("PublishDynamicTagTable");
        entityBuilder.id(11, 318600667531016838L).lastPropertyId(4, 89710933733689500L);
        entityBuilder.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);
        entityBuilder.property("id", PropertyType.Long).id(1, 742966458097063183L).flags(PropertyFlags.ID);
        entityBuilder.property("tag_id", PropertyType.Int).id(2, 911893093350481777L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("name", PropertyType.String).id(3, 94951935046385435L);
        entityBuilder.property("dynamicId", "PublishDynamicTable", "dynamic", PropertyType.Relation).id(4, 89710933733689500L)
                .flags(PropertyFlags.NOT_NULL | PropertyFlags.VIRTUAL | PropertyFlags.INDEXED | PropertyFlags.INDEX_PARTIAL_SKIP_ZERO).indexId(12, 722658653167882726L);
        entityBuilder.entityDone();

        entityBuilder = modelBuilder.entity("IMessageTable");
        entityBuilder.id(12, 19433134620991015L).lastPropertyId(35, 919936176855106403L);
        entityBuilder.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);
        entityBuilder.property("id", PropertyType.Long).id(1, 776750903085263510L).flags(PropertyFlags.ID);
        entityBuilder.property("msgId", PropertyType.String).id(2, 167009080562573978L)
                .flags(PropertyFlags.UNIQUE | PropertyFlags.INDEX_HASH).indexId(13, 691310757047337939L);
        entityBuilder.property("msgType", PropertyType.Int).id(3, 1093145913938687514L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("createTime", PropertyType.Long).id(4, 3354020245164818L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("sendTime", PropertyType.Long).id(5, 951275082211585059L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("content", PropertyType.String).id(6, 1102996852569262077L);
        entityBuilder.property("fileUrl", PropertyType.String).id(7, 558797567168351400L);
        entityBuilder.property("localPath", PropertyType.String).id(8, 982094656065813512L);
        entityBuilder.property("ossPath", PropertyType.String).id(9, 1138917871179456898L);
        entityBuilder.property("imgW", PropertyType.Int).id(10, 427614811117718928L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("imgH", PropertyType.Int).id(11, 520431163681479993L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("isGif", PropertyType.Bool).id(12, 516068803866456894L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("sender_uid", PropertyType.Int).id(13, 422786887353254086L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("stickerId", PropertyType.Int).id(14, 37286247268422606L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("stickerUri", PropertyType.String).id(15, 343999259893832119L);
        entityBuilder.property("stickerAnimatedUri", PropertyType.String).id(16, 762208590912588856L);
        entityBuilder.property("latitude", PropertyType.Double).id(17, 724070868306761394L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("longitude", PropertyType.Double).id(18, 850826068444440104L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("address", PropertyType.String).id(19, 792949316190370816L);
        entityBuilder.property("addressTitle", PropertyType.String).id(20, 162996284305204185L);
        entityBuilder.property("duration", PropertyType.Int).id(21, 98948846729499488L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("fileSize", PropertyType.Long).id(22, 842680417413401179L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("voiceIsRead", PropertyType.Bool).id(23, 263766651299819548L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("isRead", PropertyType.Bool).id(24, 795689650483858815L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("isSend", PropertyType.Bool).id(25, 634989472567295406L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("status", PropertyType.Int).id(26, 324769723955870574L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("packetId", PropertyType.String).id(27, 36028370301525880L);
        entityBuilder.property("msgIsRead", PropertyType.Bool).id(28, 309710202428991998L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("isRecall", PropertyType.Bool).id(29, 357101972183809186L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("giftId", PropertyType.Int).id(30, 611607074050146810L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("giftTitle", PropertyType.String).id(31, 943863122052189626L);
        entityBuilder.property("giftUrl", PropertyType.String).id(32, 759077853276343009L);
        entityBuilder.property("giftPrice", PropertyType.Int).id(33, 587267200733555567L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("realToAccount", PropertyType.Int).id(35, 919936176855106403L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("conversationId", "ConversationTable", "conversation", PropertyType.Relation).id(34, 55883803612617488L)
                .flags(PropertyFlags.NOT_NULL | PropertyFlags.VIRTUAL | PropertyFlags.INDEXED | PropertyFlags.INDEX_PARTIAL_SKIP_ZERO).indexId(14, 408264710312381663L);
        entityBuilder.entityDone();

        entityBuilder = modelBuilder.entity("FollowTable");
        entityBuilder.id(13, 369338553336205178L).lastPropertyId(12, 183851909460997423L);
        entityBuilder.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);
        entityBuilder.property("id", PropertyType.Long).id(1, 1075088856007018088L).flags(PropertyFlags.ID | PropertyFlags.ID_SELF_ASSIGNABLE);
        entityBuilder.property("from_uid", PropertyType.Long).id(2, 807845864560242425L)
                .flags(PropertyFlags.NOT_NULL | PropertyFlags.INDEXED).indexId(15, 1026215076783343559L);
        entityBuilder.property("to_uid", PropertyType.Long).id(3, 402935475810918245L)
                .flags(PropertyFlags.NOT_NULL | PropertyFlags.INDEXED).indexId(16, 299375940019373999L);
        entityBuilder.property("createTime", PropertyType.Long).id(4, 259542863031779986L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("isFollow", PropertyType.Bool).id(5, 604988864111810626L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("sex", PropertyType.Int).id(6, 1132435778165147744L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("nickname", PropertyType.String).id(7, 452113903217088710L);
        entityBuilder.property("UType", PropertyType.Int).id(8, 834058123460164450L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("avatarUrl", PropertyType.String).id(9, 231448610595848411L);
        entityBuilder.property("birthday", PropertyType.Long).id(10, 120369260973489174L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("signature", PropertyType.String).id(11, 166638626827386663L);
        entityBuilder.property("loginTime", PropertyType.Long).id(12, 183851909460997423L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.entityDone();

        return modelBuilder.build();
    }
}
