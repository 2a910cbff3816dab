/*
 * Keeps a newest-first list of JSON objects, each identified by the string under keyName, with at
 * most one entry per key and at most maxSize entries. addItem first removes an earlier entry with
 * the same key, then trims the oldest entry if the list is full, then inserts at the front. Both
 * steps run under the lock on this object. getValue and setValue expose the live JSONArray through
 * ValueHolder, so whoever gets it sees later changes.
 */
package com.evrator.android.util;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.evrator.data.ValueHolder;

import java.util.Comparator;

/** Newest-first list of JSON objects, unique by keyName and capped at maxSize. */
public class JsonListCache implements ValueHolder{
	private static final String TAG="j";
	/**
	 * The constructor replaces this default with 100.
	 */
	int maxSize=Integer.MAX_VALUE;
	private String keyName;
	Comparator comparator;
	public JSONArray items=new JSONArray();
	
	public JsonListCache(String keyName,Comparator comparator) {
		this.keyName=keyName;this.comparator=comparator;
		this.maxSize=100;
	}
	/**
	 * Removes only the first match. Its lock on this is reentrant, so the call from synchronized
	 * addItem does not block.
	 */
	private void removeExisting(String key){
		synchronized(this){
			int index=-1;
			for(int i=0;i<items.size();i++){
				JSONObject data=items.getJSONObject(i);
				String itemKey=data.getString(keyName);
				// An entry matches when the comparator, if present, returns 0 or the keys are
				// equal, so a comparator can only widen matching.
				if((comparator!=null&&comparator.compare(key, itemKey)==0)||itemKey.equals(key)){index=i;break;}
			}
			if(index!=-1)items.remove(index);
		}
		
	}
	@Override
	public final Object getValue() {
		return items;
	}

	public final synchronized void addItem(JSONObject data){
		
		removeExisting(data.getString(keyName));
		// Example: with 100 entries and a new key, 100+1 > 100 removes index 99, the oldest,
		// before inserting. If the key already existed, removal leaves 99 entries and nothing is
		// trimmed.
		if(items.size()+1>maxSize){
			items.remove(items.size()-1);
		}
		this.items.add(0, data);
	}
	@Override
	public final void setValue(Object value) {
		// Any value that is not a JSONArray is ignored, leaving the current list in place.
		if(!(value instanceof JSONArray))return;
		// Stores the given array itself, so later addItem calls change the caller's array too.
		items=(JSONArray)value;
	}

	

}
