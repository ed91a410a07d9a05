/*
 * Accumulates per-index filter results for one app id in two bit sets of flags, a map of latest
 * timestamps in seconds and a map of lists of second values. One constructor starts empty. The
 * other restores earlier state, adopting the given bit sets and timestamp map as they are and
 * wrapping each stored list value in a one-element list. applyResult merges a FilterData into
 * these structures, reading the owner's config for the list rules.
 */
package analytics;

import com.google.android.gms.internal.measurement.e4_2;
import com.google.android.gms.internal.measurement.ra_2;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;
import java.util.Map;

import maps.ArrayMap;

/**
 * Filter state class.
 */
public final class FilterState {
  public final String appId;

  public final BitSet boolsSet;

  public final BitSet boolValues;

  public final Map<Integer, Long> timestampsByIndex;

  public final ArrayMap listsByIndex;

  public final boolean fromScratch;

  public final FilterOwner owner;

  /**
   * Set only by the restoring constructor, so it stays null in a state started from scratch.
   */
  public e4_2 filter;

  public FilterState(FilterOwner owner, String appId) {
    this.owner = owner;
    this.appId = appId;
    fromScratch = true;
    boolValues = new BitSet();
    boolsSet = new BitSet();
    timestampsByIndex = new ArrayMap();
    listsByIndex = new ArrayMap();
  }

  public FilterState(
          FilterOwner owner,
          String appId,
          e4_2 filterChangeDataList,
          BitSet statesOfInterest,
          BitSet currentState,
          ArrayMap lastListChange,
          ArrayMap listState
  ) {
    this.owner = owner;
    this.appId = appId;
    // statesOfInterest becomes boolValues and currentState becomes boolsSet.
    boolValues = statesOfInterest;
    boolsSet = currentState;
    timestampsByIndex = lastListChange;
    listsByIndex = new ArrayMap();
    for (Integer index : (Iterable<Integer>) listState.keySet()) {
      List arrayList = new ArrayList();
      arrayList.add((Long) listState.get(index));

      listsByIndex.put(index, arrayList);
    }
    fromScratch = false;
    filter = filterChangeDataList;
  }

  public FilterState() {
    throw null;
  }

  public final void applyResult(FilterData filterState) {
    int index = filterState.getIndex();
    boolean isState;
    if (filterState.boolSetValue != null) {
      isState = filterState.boolSetValue;
      boolsSet.set(index, isState);
    }
    if (filterState.boolValue != null) {
      isState = filterState.boolValue;
      boolValues.set(index, isState);
    }
    if (filterState.timestamp != null) {
      long timestampSeconds;
      Long filterTimestamp;
      // Milliseconds are cut to whole seconds, and only a later second replaces the stored one:
      // 1,700,900 ms gives 1700, which replaces a stored 1699 but not 1700.
      timestampSeconds = filterState.timestamp / 1000;
      filterTimestamp = timestampsByIndex.get(index);
      if ((filterTimestamp == null) || (timestampSeconds > filterTimestamp)) {
        timestampsByIndex.put(index, timestampSeconds);
      }
    }
    if ((filterState).listValue != null) {
      List list;
      list = (List) listsByIndex.get(index);
      if (list == null) {
        list = new ArrayList();
        listsByIndex.put(index, list);
      }
      // The list is created on first use, then may be cleared by the reset flag and, when the
      // config key is on, by shouldClearList, before the new value goes in.
      if (filterState.isListReset()) {
        list.clear();
      }
      ra_2.a();
      if (owner.getConfig().getBoolean(
              appId,
              ConfigKeys.resetListOnChange)) {
        if (filterState.shouldClearList()) {
          list.clear();
        }
      }
      ra_2.a();
      // With the key on, a seconds value is added only if absent, so 5,000 ms and 5,999 ms give a
      // single entry 5; with it off, every value is appended.
      if (owner.getConfig().getBoolean(
              appId,
              ConfigKeys.resetListOnChange)) {
        if (!list.contains(filterState.listValue / 1_000)) {
          list.add(filterState.listValue / 1_000);
        }
      } else {
        list.add(filterState.listValue / 1000);
      }
    }
  }
}
