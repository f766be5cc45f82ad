import java.awt.AWTException;
import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Composite;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GraphicsEnvironment;
import java.awt.MouseInfo;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.event.InputEvent;
import java.awt.image.BufferedImage;

import javax.swing.DefaultListModel;
import javax.swing.JCheckBox;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSlider;
import javax.swing.ListSelectionModel;
import javax.swing.Timer;

public final class ShotPanel extends JPanel
{
	Con cannon;
	Target target;
	aUx leftWall, rightWall;
	Rectangle exitButton;

	Rectangle listBounds = new Rectangle(100,10, 100, 30),
			  hudBounds = new Rectangle(0,0, 610,80);
	Point ol;

	boolean paused = false;
	private BufferedImage canvas;
	private int power; //last power found for the shot

	int screenWidth, screenHeight;

	private int trailAlpha=192;

	private JList weaponList;
	JScrollPane weaponScroll;

	JSlider windSlider;

	JCheckBox mirrorBox;

	Main main;

	public ShotPanel(Main main) {
		this.main = main;
		cannon = new Con();
		cannon.Code(300, 500);
		target = new Target();
		leftWall = new aUx(); rightWall = new aUx(); rightWall.Code(1040, 150);
		exitButton = new Rectangle(500,10, 100,30);

		screenWidth = (int)GraphicsEnvironment.getLocalGraphicsEnvironment().getMaximumWindowBounds().getWidth();
	    screenHeight = (int)GraphicsEnvironment.getLocalGraphicsEnvironment().getMaximumWindowBounds().getHeight();
		canvas = new BufferedImage(screenWidth, screenHeight, BufferedImage.TYPE_INT_ARGB);

		setLayout(null);

		windSlider = new JSlider(-15,  15,  0);
		windSlider.setPaintTicks(true);
		windSlider.setPaintLabels(true);
		windSlider.setSnapToTicks(true);
		windSlider.setMajorTickSpacing(15);
		windSlider.setMinorTickSpacing(1);
		Timer timer = new Timer(40000, new AuX(this));
		timer.setRepeats(false);
		windSlider.addChangeListener(new aUX(this, timer));

		mirrorBox = new JCheckBox("Mirror");
		mirrorBox.setBounds(exitButton.x, exitButton.y+exitButton.height, exitButton.width, exitButton.height);
		mirrorBox.addChangeListener(new AUX(this));
		add(mirrorBox);

		weaponList = new JList();
		weaponScroll = new JScrollPane(weaponList);
		DefaultListModel listModel = new DefaultListModel();
		weaponList.setModel(listModel);
		weaponList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

		for(int i=0; i<cOn.Code().length; i++) {
			listModel.addElement(cOn.Code()[i].Code_2);
		}
		weaponList.setSelectedIndex(0);
		weaponScroll.setBounds(new Rectangle(listBounds.x, listBounds.y, listBounds.width<<1, listBounds.height<<1));
		windSlider.setBounds(new Rectangle(listBounds.x+2*listBounds.width, listBounds.y, listBounds.width<<1, listBounds.height<<1));
		windSlider.setForeground(Color.WHITE); mirrorBox.setForeground(Color.WHITE);

		weaponList.addListSelectionListener(new WeaponSelectionListener(this));

		computeShot();

		add(weaponScroll); add(windSlider);
		repaint();
	}

	@Override
	public final void paintComponent(Graphics g) {
		super.paintComponent(g);

		g.setColor(new Color(0, 255, 0, target.alpha));
		g.fillRect(target.x - target.width/2, target.y - target.height/2, target.width, target.height);
		cannon.Code(g);

		if (mirrorBox.isSelected()) {
			leftWall.Code(g); rightWall.Code(g);
		}

		g.setFont(new Font("Arial", Font.BOLD, 20));
		g.setColor(new Color(0.3f, 0.3f, 0.3f, 0.5f));
		g.fillRect(hudBounds.x, hudBounds.y, hudBounds.width, hudBounds.height);
		g.setColor(Color.RED);
		g.fillRect(exitButton.x+hudBounds.x, exitButton.y+hudBounds.y, exitButton.width, exitButton.height);
		g.setColor(Color.BLACK);
		g.drawString("EXIT", exitButton.x+25+hudBounds.x, exitButton.y+23+hudBounds.y);
		g.drawImage(canvas, 0, 0, null);
		g.setColor(Color.WHITE);
		g.setFont(new Font("Arial", Font.BOLD, 20));
		g.drawString("Power: "+(power-1), 5+hudBounds.x, 70+hudBounds.y);
		g.drawString("Angle: "+cannon.V, 5+hudBounds.x, 50+hudBounds.y);
		g.drawString("Wind: "+windSlider.getValue(), 5+hudBounds.x, 25+hudBounds.y);

		Graphics2D g2d;
		Composite org = (g2d = (Graphics2D)g).getComposite();
		double cosa = Math.cos(Math.toRadians(-cannon.V));
		double sina = Math.sin(Math.toRadians(-cannon.V));
		g2d.setComposite(AlphaComposite.getInstance(AlphaComposite.CLEAR, 0));
		g2d.setColor(new Color(0,0,0,0));
		g2d.fillRect((int) (cosa*(cannon.Code-1)*cannon.B/(cannon.C-1))-1 + cannon.I,
					(int) (sina*(cannon.Code-1)*cannon.B/(cannon.C-1)) + cannon.Z-1,
					3, 3);
		g2d.setComposite(org);
	}


	public final void computeShot() {
		canvas = new BufferedImage(screenWidth, screenHeight, BufferedImage.TYPE_INT_ARGB);
		canvas.getGraphics();
		int multiBallPower = 0; //power for the fiveball and threeball
		int rainbowPower =0; //power for the rainbow weapon
		int boomerang = 0, bfgFlag = 9, //boomerang is 1 for the boomerang; bfgFlag is 0 for the BFG (doubles the wind)
			hoverMode = 0, //0: no hover; 1: light hover; 2: heavy hover
		    tsunamiPower = 0; //power for the tsunami
		boolean mirror = mirrorBox.isSelected();

		Robot bot = null; try {bot = new Robot();} catch(AWTException e) {}

		int gravitsPower = 0;
		int infernoPower = 0, xAttackPower = 0;
		boolean foundIt = false;
		cannon.Code_2 = "";

		if (((String)weaponList.getSelectedValue()).equals(cOn.BOOMERANG.Code_2)) boomerang = 1;
		if (((String)weaponList.getSelectedValue()).equals(cOn.BFG.Code_2)) bfgFlag = 0;
		if (((String)weaponList.getSelectedValue()).equals(cOn.HOVER.Code_2)) hoverMode = 1;
		if (((String)weaponList.getSelectedValue()).equals(cOn.HEAVYHOVER.Code_2)) hoverMode = 2;

		double t; //time parameter of the trajectory

		//try every power for the fixed angle
		int power=0; while(power<102) {
			t=0; int wind = windSlider.getValue();
			int gravityDir=-1; double bounceTime=0; //time of the first wall bounce
			if (((String)weaponList.getSelectedValue()).equals(cOn.REVERSE.Code_2)) gravityDir=1;
			double hoverStart = power*Math.sin(Math.toRadians(-cannon.V))/(4.9*gravityDir*2);
			double hoverDistance=0, hoverShift = 0; //hover state
			do {
				t += .05; double x = xAt(power, -cannon.V, t+hoverShift, wind, bfgFlag, boomerang),
						 		  y = yAt(power, -cannon.V, t, gravityDir);

				double drawX = x, drawY = y;

				if (Math.abs(drawX)>1500 || Math.abs(drawY)>1000) {power++; break;}

				//Bounce off the walls when mirror mode is on
				if (mirror) {
					if (x+cannon.Code_2()<leftWall.Code) {
						if (bounceTime==0) {bounceTime=t;}
						x = (xAt(power, -cannon.V, t+hoverShift, wind, bfgFlag, boomerang, bounceTime+hoverShift));
						drawX = leftWall.Code+leftWall.Code-(cannon.Code_2()+x)-cannon.Code_2();
					} if (x+cannon.Code_2()>rightWall.Code) {
						if (bounceTime==0) {bounceTime=t;}
						x = xAt(power, -cannon.V, t+hoverShift, wind, bfgFlag, boomerang, bounceTime+hoverShift);
						drawX = rightWall.Code-(cannon.Code_2()+x-rightWall.Code)-cannon.Code_2();
					}
				}

			   Point thePoint = new Point((int)drawX+cannon.Code_2(), (int)drawY+cannon.V_2());
			   if (hoverMode>0 && hoverDistance==0 && t>=hoverStart && hoverStart>=0) {

				   if (hoverMode==1) {
					   hoverDistance = (xAt(power, -cannon.V, hoverStart + 3.7, wind, bfgFlag, boomerang, bounceTime)-xAt(power, -cannon.V, hoverStart, wind, bfgFlag, boomerang, bounceTime));
					   hoverShift = 3.7;
				   } else {
					   hoverDistance = (xAt(power, -cannon.V, hoverStart + 7.2, wind, bfgFlag, boomerang, bounceTime)-xAt(power, -cannon.V, hoverStart, wind, bfgFlag, boomerang, bounceTime));
					   hoverShift = 7.2;
				   }

					double hoverX = xAt(power, -cannon.V, hoverStart, wind, bfgFlag, boomerang, bounceTime)+cannon.Code_2();
					double hoverY = yAt(power, -cannon.V, hoverStart, gravityDir)+cannon.V_2();


					if (hoverDistance>0) {for (int dx=0; dx<(int)hoverDistance; dx++) {if (target.bounds().contains(new Point((int)hoverX+dx, (int)hoverY))) {thePoint = target.bounds().getLocation();}}} else
				   { for (int dx=(int)hoverDistance; dx<0; dx++) { if (target.bounds().contains(new Point((int)hoverX+dx, (int)hoverY))) {thePoint = target.bounds().getLocation();}}}

				}

			   //------------------------------------------------------------------------------------
				if (target.bounds().contains(thePoint)) {
				   if (hoverMode==0) {drawTrajectory(power, -cannon.V, canvas, Color.RED, boomerang);} else
				   if (hoverMode==1) {drawTrajectory(power, -cannon.V, canvas, 3.7);} else
				   drawTrajectory(power, -cannon.V, canvas, 7.2);

				       foundIt = true;
					   if (((String)weaponList.getSelectedValue()).equals(cOn.FIVEBALL.Code_2) ||
					       ((String)weaponList.getSelectedValue()).equals(cOn.THREEBALL.Code_2))
					       {multiBallPower=power;}
					   if (((String)weaponList.getSelectedValue()).equals(cOn.GRAVITS.Code_2))
						   {gravitsPower=power;}
					   if (((String)weaponList.getSelectedValue()).equals(cOn.RAINBOW.Code_2))
						   {rainbowPower=power;}
					   if (((String)weaponList.getSelectedValue()).equals(cOn.INFERNO.Code_2))
						   {infernoPower=power;}
					   if (((String)weaponList.getSelectedValue()).equals(cOn.XATTACK.Code_2))
						   {xAttackPower=power;}
				   		if (((String)weaponList.getSelectedValue()).equals(cOn.TSUNAMI.Code_2))
						   {tsunamiPower=power;}
					   this.power = power;
					   cannon.Code = this.power;
					   power++;
					   break;
					} else {
					   	if (t>=200) {power++; break;}
					}
			} while(true);
		}
		if (!foundIt) {
			cannon.Code_2 = "Could not find a correct power.\n"+"Try changing the angle"+"\nor the weapon type.";
			if (hoverMode==0) {drawTrajectory(101, -cannon.V, canvas, Color.RED, boomerang);} else
		   	if (hoverMode==1) {drawTrajectory(101, -cannon.V, canvas, 3.7);} else
		   	drawTrajectory(101, -cannon.V, canvas, 7.2);

			cannon.Code = 101;
			if (((String)weaponList.getSelectedValue()).equals(cOn.FIVEBALL.Code_2) ||
				((String)weaponList.getSelectedValue()).equals(cOn.THREEBALL.Code_2))
				{multiBallPower=101;}
			if (((String)weaponList.getSelectedValue()).equals(cOn.GRAVITS.Code_2))
				{gravitsPower=101;}
			if (((String)weaponList.getSelectedValue()).equals(cOn.RAINBOW.Code_2))
				{rainbowPower=101;}
			if (((String)weaponList.getSelectedValue()).equals(cOn.INFERNO.Code_2))
				{infernoPower=101;}
			if (((String)weaponList.getSelectedValue()).equals(cOn.XATTACK.Code_2))
				{xAttackPower=101;}
				if (((String)weaponList.getSelectedValue()).equals(cOn.TSUNAMI.Code_2))
				{tsunamiPower=101;}
		} else {
			if (!cannon.Code_3 && !paused && !target.hit && !leftWall.Code_2 && !rightWall.Code_2) {
				double cosa = Math.cos(Math.toRadians(-cannon.V))*cannon.B;
				double sina = Math.sin(Math.toRadians(-cannon.V))*cannon.B;
				Point ol = MouseInfo.getPointerInfo().getLocation();
				boolean hover = false; System.out.println(hover);
				if (!hudBounds.contains(ol.getLocation())) {
				int xLoC = (int) (cosa*(cannon.Code-1)/(cannon.C-1)) + cannon.I;
				int yLoC = (int) (sina*(cannon.Code-1)/(cannon.C-1)) + cannon.Z;
				if ((xLoC>leftWall.Code && xLoC<rightWall.Code) || !mirror) {
					bot.mouseMove(xLoC, yLoC);
					bot.mousePress(InputEvent.BUTTON1_MASK);
					bot.mouseRelease(InputEvent.BUTTON1_MASK);
					bot.mouseMove(ol.x, ol.y);
				} else {
					bot.mouseMove(cannon.I, cannon.Z+30);
					bot.mousePress(InputEvent.BUTTON1_MASK);
					bot.delay(40); bot.mouseMove(xLoC, yLoC); bot.delay(40);
					bot.mouseRelease(InputEvent.BUTTON1_MASK);
					bot.mouseMove(ol.x, ol.y);
				}
				}
			}
		}

		//For the FIVEBALL and THREEBALL, let's multiply the traces!------------------
		if (multiBallPower>0)
		{
			canvas = new BufferedImage(screenWidth, screenHeight, BufferedImage.TYPE_INT_ARGB);
			drawTrajectory(multiBallPower, -cannon.V, canvas, Color.RED, boomerang);
			drawTrajectory(multiBallPower, -cannon.V+6, canvas, Color.BLUE, boomerang);
			drawTrajectory(multiBallPower, -cannon.V-6, canvas, Color.GREEN, boomerang);

			if (((String)weaponList.getSelectedValue()).equals(cOn.FIVEBALL.Code_2))
			{
				drawTrajectory(multiBallPower, -cannon.V+12, canvas, Color.GRAY, boomerang);
				drawTrajectory(multiBallPower, -cannon.V-12, canvas, Color.ORANGE, boomerang);
			}
		}

		//For the gravitator, let's multiply the traces!------------------------------
		if (gravitsPower>0)
		{
			canvas = new BufferedImage(screenWidth, screenHeight, BufferedImage.TYPE_INT_ARGB);
			drawTrajectory(gravitsPower, -cannon.V, canvas, Color.RED, boomerang);
			drawTrajectory(gravitsPower-gravitsPower/10, -cannon.V, canvas, Color.BLUE, boomerang);
			drawTrajectory(gravitsPower-gravitsPower/6, -cannon.V, canvas, Color.GRAY, boomerang);
			drawTrajectory(gravitsPower+gravitsPower/8, -cannon.V, canvas, Color.GREEN, boomerang);
			drawTrajectory(gravitsPower+(int)(gravitsPower/3.4+.5), -cannon.V, canvas, Color.ORANGE, boomerang);
		}

		//For the x-attack, let's multiply the traces!---------------------------------
		if (xAttackPower>0)
		{
			canvas = new BufferedImage(screenWidth, screenHeight, BufferedImage.TYPE_INT_ARGB);
			drawTrajectory(xAttackPower, -cannon.V, canvas, Color.RED, boomerang);
			drawTrajectory(xAttackPower, -cannon.V+3, canvas, Color.BLUE, boomerang);
			drawTrajectory(xAttackPower, -cannon.V-3, canvas, Color.GREEN, boomerang);
			drawTrajectory(xAttackPower, -cannon.V+6, canvas, Color.BLUE, boomerang);
			drawTrajectory(xAttackPower, -cannon.V-6, canvas, Color.GREEN, boomerang);
			drawTrajectory(xAttackPower, -cannon.V+9, canvas, Color.BLUE, boomerang);
			drawTrajectory(xAttackPower, -cannon.V-9, canvas, Color.GREEN, boomerang);
			drawTrajectory(xAttackPower+2, -cannon.V, canvas, Color.GRAY, boomerang);
			drawTrajectory(xAttackPower+4, -cannon.V, canvas, Color.GRAY, boomerang);
			drawTrajectory(xAttackPower+6, -cannon.V, canvas, Color.GRAY, boomerang);
			drawTrajectory(xAttackPower-2, -cannon.V, canvas, Color.GRAY, boomerang);
			drawTrajectory(xAttackPower-4, -cannon.V, canvas, Color.GRAY, boomerang);
			drawTrajectory(xAttackPower-6, -cannon.V, canvas, Color.GRAY, boomerang);
		}

		//INFERNO traces-----------------------------
		if (infernoPower>0)
		{
			canvas = new BufferedImage(screenWidth, screenHeight, BufferedImage.TYPE_INT_ARGB);
			drawTrajectory(infernoPower+1, -cannon.V+13, canvas, Color.BLUE, boomerang);
			drawTrajectory(infernoPower, -cannon.V+12, canvas, Color.GREEN, boomerang);

			drawTrajectory(infernoPower+1, -cannon.V+14, canvas, Color.BLUE, boomerang);
			drawTrajectory(infernoPower, -cannon.V+7, canvas, Color.GREEN, boomerang);

			drawTrajectory(infernoPower-1, -cannon.V+10, canvas, Color.BLUE, boomerang);
			drawTrajectory(infernoPower-1, -cannon.V+9, canvas, Color.GREEN, boomerang);

			drawTrajectory(infernoPower, -cannon.V+3, canvas, Color.BLUE, boomerang);
			drawTrajectory(infernoPower, -cannon.V+2, canvas, Color.GREEN, boomerang);

			drawTrajectory(infernoPower+1, -cannon.V-4, canvas, Color.BLUE, boomerang);
			drawTrajectory(infernoPower+1, -cannon.V-5, canvas, Color.GREEN, boomerang);

			drawTrajectory(infernoPower+1, -cannon.V-10, canvas, Color.BLUE, boomerang);
			drawTrajectory(infernoPower+1, -cannon.V-11, canvas, Color.GREEN, boomerang);

			drawTrajectory(infernoPower+1, -cannon.V-14, canvas, Color.ORANGE, boomerang);
			drawTrajectory(infernoPower, -cannon.V-14, canvas, Color.GREEN, boomerang);
		}

		//For RAINBOW weapon, traces shifted vertically in different colors. -----------------------------
		if (rainbowPower>0)
		{
			canvas = new BufferedImage(screenWidth, screenHeight, BufferedImage.TYPE_INT_ARGB);
			traceTrajectory(cannon.Code_2(), cannon.V_2()+10, rainbowPower, -cannon.V, canvas, Color.GREEN, 0, 0);
			traceTrajectory(cannon.Code_2(), cannon.V_2()+30, rainbowPower, -cannon.V, canvas, Color.BLUE, 0, 0);
			traceTrajectory(cannon.Code_2(), cannon.V_2()-10, rainbowPower, -cannon.V, canvas, Color.YELLOW, 0, 0);
			traceTrajectory(cannon.Code_2(), cannon.V_2()-30, rainbowPower, -cannon.V, canvas, Color.ORANGE, 0, 0);
			traceTrajectory(cannon.Code_2(), cannon.V_2()+50, rainbowPower, -cannon.V, canvas, Color.MAGENTA, 0, 0);
			traceTrajectory(cannon.Code_2(), cannon.V_2()-50, rainbowPower, -cannon.V, canvas, Color.RED, 0, 0);
		}

		//Tsunami visual effects---------------------------------
		if (tsunamiPower>0) {
			canvas = new BufferedImage(screenWidth, screenHeight, BufferedImage.TYPE_INT_ARGB);

			for (int wave=-tsunamiPower/10; wave<=tsunamiPower/7; wave++)
			drawTrajectory(tsunamiPower+wave, -cannon.V, canvas, Color.BLUE, boomerang);
		}
	}

	private void drawTrajectory(int power, double angle, BufferedImage canvas, Color color, int boomerang)
	{traceTrajectory(cannon.Code_2(), cannon.V_2(), power, angle, canvas, color, boomerang, 0);}
	private void drawTrajectory(int power, double angle, BufferedImage canvas, double hoverLength)
	{traceTrajectory(cannon.Code_2(), cannon.V_2(), power, angle, canvas, Color.RED, 0, hoverLength);}
	private void traceTrajectory(int originX, int originY, int power, double angle, BufferedImage canvas, Color color, int boomerang, double hoverLength)
	{
	  canvas.getGraphics();

	  double t=0; double bounceTime=0, hoverShift = 0;
	  int bfgFlag = 9; if (((String)weaponList.getSelectedValue()).equals(cOn.BFG.Code_2)) bfgFlag=0;
	  boolean mirror = mirrorBox.isSelected();

		int wind = windSlider.getValue();
		int gravityDir=-1; if (((String)weaponList.getSelectedValue()).equals(cOn.REVERSE.Code_2)) gravityDir=1;
		double hoverStart = power*Math.sin(Math.toRadians(angle))/(4.9*gravityDir*2);
		double hoverDistance=0;
		do {
			t += .01; double x = xAt(power, angle, t+hoverShift, wind, bfgFlag, boomerang),
				   		  y = yAt(power, angle, t, gravityDir);

			double drawX = x, drawY = y;

			if (Math.abs(drawX)>1500 || Math.abs(drawY)>1000) break;

			if (mirror) {
				if (x+cannon.Code_2()<leftWall.Code) {
					if (bounceTime==0) {bounceTime=t;}
					x = xAt(power, angle, t+hoverShift, wind, bfgFlag, boomerang, bounceTime+hoverShift);
					drawX = leftWall.Code+leftWall.Code-(cannon.Code_2()+x)-cannon.Code_2();
				} if (x+cannon.Code_2()>rightWall.Code) {
					if (bounceTime==0) {bounceTime=t;}
					x = xAt(power, angle, t+hoverShift, wind, bfgFlag, boomerang, bounceTime+hoverShift);
					drawX = rightWall.Code-(cannon.Code_2()+x-rightWall.Code)-cannon.Code_2();
				}
			}

		   	if (hoverLength>0 && hoverDistance==0 && t>=hoverStart && hoverStart>=0)
			   {
		   		hoverDistance = (xAt(power, angle, hoverStart + hoverLength, wind, bfgFlag, boomerang, bounceTime)-xAt(power, angle, hoverStart, wind, bfgFlag, boomerang, bounceTime));
			   hoverShift = hoverLength;

		   	}

			int px = (int)drawX,
				py = (int)drawY;
			if (px+originX>=0 && px+originX<screenWidth && py+originY>=0 && py+originY<screenHeight) canvas.setRGB(px+originX, py+originY, color.getRGB()^(255-trailAlpha)<<24);

	  } while(t<100);

	  //draw the horizontal hover segment
	  if (hoverLength>0 && hoverStart>=0)
	  {
		    if (bounceTime>hoverStart) bounceTime=0;
		    double span = (xAt(power, angle, hoverStart + hoverLength, wind, bfgFlag, boomerang, bounceTime)-xAt(power, angle, hoverStart, wind, bfgFlag, boomerang, bounceTime)),
			   		hoverX = xAt(power, angle, hoverStart, wind, bfgFlag, boomerang, bounceTime),
			   		hoverY = yAt(power, angle, hoverStart, gravityDir);

			if (hoverX+cannon.Code_2()<leftWall.Code) {
				hoverX = (leftWall.Code+leftWall.Code-(cannon.Code_2()+hoverX)-cannon.Code_2());
				span = -span;
			} if (hoverX+cannon.Code_2()>rightWall.Code) {
				hoverX = (rightWall.Code-(cannon.Code_2()+hoverX-rightWall.Code)-cannon.Code_2());
				span = span+hoverX;
			}

	   		if (span>0 && hoverY+originY>0 && hoverY+originY<screenHeight)
	   			for (int l=0; l<(int)span; l++) {if (hoverX+l+originX<screenWidth) canvas.setRGB((int)hoverX+l+originX, (int)hoverY+originY, Color.BLUE.getRGB());}
	   		else if (hoverY+originY>0 && hoverY+originY<screenHeight) for (int l2=(int)span; l2<0; l2++) if (hoverX+l2+originX>0) canvas.setRGB((int)hoverX+l2+originX, (int)hoverY+originY, Color.BLUE.getRGB());
	  }

	  repaint();
	}

	private static double xAt(int power, double angle, double t, int wind, int bfgFlag /*0 for the BFG*/, int boomerang /*1 for the boomerang*/, double bounceTime)
	{
	   int sign=1; if (bounceTime>0) sign=-1; int windFactor = (bfgFlag==0)?2:1; double sinceBounce = t-bounceTime;
	   return (power*Math.cos(Math.toRadians(angle))*t + sign*(sinceBounce*sinceBounce)*windFactor*wind/24 -
				  sign*boomerang*Math.cos(Math.toRadians(angle))*(sinceBounce*sinceBounce)*(power-2)/25 +
				  bounceTime*bounceTime*wind/24 - boomerang*Math.cos(Math.toRadians(angle))*(bounceTime*bounceTime)*(power-2)/25);
	}
	private static double xAt(int power, double angle, double t, int wind, int bfgFlag /*0 for the BFG*/, int boomerang /*1 for the boomerang*/)
	{return xAt(power, angle, t, wind, bfgFlag, boomerang, 0);}

	private static double yAt(int power, double angle, double t, int gravityDir)
	{return power*Math.sin(Math.toRadians(angle))*t-4.9*(t*t)*gravityDir;}
}
