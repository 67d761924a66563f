/*
 * Holds one collection entry's display name, file path and play flag, plus SelBean's selected
 * state. CollectionAdapter reads the name and the flag to draw the entry's row.
 */
package flc.ast.bean;

import stark.common.basic.bean.SelBean;

public class CollectionBean extends SelBean {
    private String collectionName;
    private String collectionPath;
    /**
     * The flag can be changed so a list can mark which entry is playing and then rebind. equals is
     * not overridden, so beans compare by identity.
     */
    private boolean isPlay;

    public CollectionBean(String collectionName, String collectionPath, boolean isPlay) {
        this.collectionName = collectionName;
        this.collectionPath = collectionPath;
        this.isPlay = isPlay;
    }

    public String getCollectionName() {
        return collectionName;
    }

    public String getCollectionPath() {
        return collectionPath;
    }

    public boolean isPlay() {
        return isPlay;
    }

    public void setCollectionName(String collectionName) {
        this.collectionName = collectionName;
    }

    public void setCollectionPath(String collectionPath) {
        this.collectionPath = collectionPath;
    }

    public void setPlay(boolean play) {
        isPlay = play;
    }
}
