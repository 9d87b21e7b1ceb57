/*
 * Holds one activity entry's id, cover picture, title and target url as a data-binding observable.
 * Each setter stores the value and then notifies binding listeners with that property's numeric
 * id. Each getter turns null into an empty string, so bound views never receive null.
 */
package com.aldevio.poisonnovel.module.find.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class ActivelistVM extends BaseObservable {

    private String id;//id

    private String topicPic;//封面

    private String topicTitle;//标题

    private String url;//跳转url

    @Bindable
    public String getId() {
        return null == id ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
        // notifyPropertyChanged takes a property id. TopiclistVM passes the same number from its
        // own setId, and likewise for the other shared property names.
        notifyPropertyChanged(77);
    }

    @Bindable
    public String getTopicPic() {
        return null == topicPic ? "" : topicPic;
    }

    public void setTopicPic(String topicPic) {
        this.topicPic = topicPic;
        notifyPropertyChanged(231);
    }

    @Bindable
    public String getTopicTitle() {
        return null == topicTitle ? "" : topicTitle;
    }

    public void setTopicTitle(String topicTitle) {
        this.topicTitle = topicTitle;
        notifyPropertyChanged(232);
    }

    @Bindable
    public String getUrl() {
        return null == url ? "" : url;
    }

    public void setUrl(String url) {
        this.url = url;
        notifyPropertyChanged(238);
    }
}
