import java.awt.Rectangle;

public final class Target {

 	int x; //center position of the target
	int y;

	int width = 16, height = 16;

	boolean dragging;

	//fill alpha used when drawing the target
	int alpha=128;

	public Target()
	{x = 600; y=500;}

	public final void setPosition(int x, int y)
	{this.x = x; this.y = y;}

	public final Rectangle bounds()
	{return new Rectangle(x - width/2, y - height/2, width, height);}
}
