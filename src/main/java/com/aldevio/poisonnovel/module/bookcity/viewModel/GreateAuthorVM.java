/*
 * Observable author profile for binding: user id, name, face picture, description, a list of work
 * titles and a list of WorkBean entries, each notified through its BR id when replaced. The String
 * and list getters give an empty string or a new empty list in place of null. WorkBean is the
 * per-work row, carrying a story's name, id, cover and whether it is on the shelf, and it notifies
 * its own bound views apart from the outer object.
 */
package com.aldevio.poisonnovel.module.bookcity.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.aldevio.poisonnovel.BR;

import java.util.ArrayList;
import java.util.List;

public class GreateAuthorVM extends BaseObservable{
	private String authorId;
	private List<WorkBean> workList;

	private String userId;

	private String userName;

	private String userFacePic;

	private String userDesc;

	private List<String> userWorks;
    public String getAuthorId() {
        return authorId == null ? "" : authorId;
    }
    public void setAuthorId(String authorId) {
        this.authorId = authorId;
    }

    @Bindable
	public List<WorkBean> getWorkList() {
		// A null workList returns a fresh empty list on each call, so items added to that result
		// are lost; call setWorkList to store a list.
		return workList==null?new ArrayList<>():workList;
	}

	public void setWorkList(List<WorkBean> workList) {
		this.workList = workList;
		notifyPropertyChanged(BR.workList);
	}

	@Bindable
	public String getUserId() {
		return userId == null ? "" : userId;
	}

	@Bindable
	public String getUserName() {
		return userName == null ? "" : userName;
	}

	@Bindable
	public String getUserFacePic() {
		return userFacePic == null ? "" : userFacePic;
	}

	@Bindable
	public String getUserDesc() {
		return userDesc == null ? "" : userDesc;
	}

	@Bindable
	public List<String> getUserWorks() {
		return userWorks == null ? new ArrayList<>() : userWorks;
	}

	public void setUserId(String userId) {
		this.userId = userId;
		notifyPropertyChanged(BR.userId);
	}

	public void setUserName(String userName) {
		this.userName = userName;
		notifyPropertyChanged(BR.userName);
	}

	public void setUserFacePic(String userFacePic) {
		this.userFacePic = userFacePic;
		notifyPropertyChanged(BR.userFacePic);
	}

	public void setUserDesc(String userDesc) {
		this.userDesc = userDesc;
		notifyPropertyChanged(BR.userDesc);
	}

	public void setUserWorks(List<String> userWorks) {
		this.userWorks = userWorks;
		notifyPropertyChanged(BR.userWorks);
	}

	public static class WorkBean extends BaseObservable {

	    private String storyName;

		@Bindable
		public String getStoryName() {
			return storyName == null ? "" : storyName;
		}

		@Bindable
		public String getStoryId() {
			return storyId == null ? "" : storyId;
		}

		@Bindable
		public String getCover() {
			return cover == null ? "" : cover;
		}

		@Bindable
		public boolean isOnShelf() {
			return onShelf;
		}

		public void setStoryName(String storyName) {
			this.storyName = storyName;
			notifyPropertyChanged(BR.storyName);
		}

		public void setStoryId(String storyId) {
	        this.storyId = storyId;
	        notifyPropertyChanged(BR.storyId);
	    }

	    public void setCover(String cover) {
	        this.cover = cover;
	        notifyPropertyChanged(BR.cover);
	    }

	    /**
	     * Changing onShelf on one WorkBean notifies only the views bound to that bean, not the
	     * enclosing author object.
	     */
	    public void setOnShelf(boolean onShelf) {
	        this.onShelf = onShelf;
	        notifyPropertyChanged(BR.onShelf);
	    }

	    private String storyId;

	    private String cover;

	    private boolean onShelf;
	}
}
