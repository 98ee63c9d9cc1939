/*
 * Holds one list entry, a headline, its text and an array of image names, which the constructor
 * stores and the getters return unchanged.
 */
package nestle.kitkat.com.dreamtips;

public class getContent {
    String head="";
    String info="";
    String [] imgsrc=new String[]{};
    getContent(String head, String info, String[] img)
    {
        this.head=head;
        this.info=info;
        imgsrc=img;
    }
    String gethead()
    {
        return head;
    }
    String getInfo()
    {
        return info;
    }
    public String[] getimg()
    {
        return imgsrc;
    }
}
