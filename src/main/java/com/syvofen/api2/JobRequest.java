/*
 * Sends job submissions, unpaid-fee lookups and job-type lookups. getUnpaidFee and getJobOpens
 * post their JSON parameters as a form. submitJob builds the same kind of JSON, collects image and
 * voice files as MediaItem entries, and passes both to uploadFiles with the URL from buildUrl.
 */
package com.syvofen.api2;

import com.syvofen.attachment.MediaItem;
import com.syvofen.base.RequestSigner;
import com.syvofen.f.response.ResponseCallback;
import com.syvofen.f.upload.HttpClientHolder;
import com.meltevel.community.common.util.StringUtils2;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JobRequest extends RequestSigner {
    private static JobRequest instance;

    public static JobRequest getInstance() {
        if (instance == null) {
            synchronized (JobRequest.class) {
                if (instance == null) {
                    instance = new JobRequest();
                }
            }
        }
        return instance;
    }



    /**
     * 提交工单
     */
    public void submitJob(String punitId,String ruid,String burId,int busiId,String content,long dateStart,long dateEnd,
                          List<File> images, File voice,int voiceTime, ResponseCallback callback){
        Map<String,Object> params=new HashMap<>();
        params.put("punitId",punitId);
        params.put("ruid",ruid);
        // burId is added only when not blank, so the key is absent rather than empty.
        if(!StringUtils2.isBlank(burId)) {
            params.put("burId",burId);
        }
        params.put("busiId",busiId);
        params.put("content", content);
        // A date of 0 means none given and leaves the key out. Other values are milliseconds, cut
        // to whole seconds by integer division; for example, 90500 becomes 90.
        if(dateStart!=0) {
            params.put("visitDateBegin",dateStart/1000);
        }
        if(dateEnd!=0) {
            params.put("visitDateEnd",dateEnd/1000);
        }
        // A voice length of 0 omits voiceTime, even if a voice file is given.
        if(voiceTime!=0) {
            params.put("voiceTime",voiceTime);
        }
        String jobParams=toJsonString(params);
        List<MediaItem> medias=new ArrayList<>();
        // A null or empty list adds nothing. Each file becomes one MediaItem under the field name
        // "images", using its absolute path.
        if(images!=null&&images.size()>0){
            for(File file:images){
                MediaItem media=MediaItem.createFull(MediaItem.FILE_TYPE,"images",file.getAbsolutePath(),true);
                medias.add(media);
            }
        }
        // The voice entry is appended after all images, so medias holds images first, then voice.
        if(voice!=null){
            MediaItem voiceMedia=MediaItem.createByType(MediaItem.VOICE_TYPE,voice.getAbsolutePath());
            medias.add(voiceMedia);
        }
        // medias may be empty, and uploadFiles is still used in that case.
        HttpClientHolder.getInstance().uploadFiles(buildUrl("submitJob",jobParams),jobParams,medias,null,callback);
    }


    /**
     * 获得未缴费用
     */
    public void getUnpaidFee(String ruid,ResponseCallback callback){
        Map<String,Object> params=new HashMap<>();
        params.put("ruid",ruid);
        String unpaidParams=toJsonString(params);
        HttpClientHolder.getInstance().postForm(
                buildUrl("getUnpaidFee",unpaidParams),
                unpaidParams,null,callback);
    }


    /**
     * 获取报事业务
     */
    public void getJobOpens(String punitId,ResponseCallback callback){
        Map<String,Object> params=new HashMap<>();
        params.put("punitId",punitId);
        String busiParams=toJsonString(params);
        HttpClientHolder.getInstance().postForm(
                buildUrl("getJobOpens",busiParams),
                busiParams,null,callback);
    }
}
